/*
 * Carries one bill payment's outcome; all fields are nullable and have no defaults.
 */
package com.fennolin.torletra.data.model.remote.response

data class PayBillResponseSingle(

    val success: Boolean?,

    val message: String?,

    val price: Long?,

    val referenceNumber: String?,

    val billTitle: String?,

    val time: Long?
)
