/*
 * Pairs a payment id with one bill id, both required non-null strings.
 */
package com.fennolin.torletra.data.model.remote.request

data class PayBillRequestSingle(
        val paymentId: String,
        val billId: String
)
