/*
 * Holds a bill's title, billId and type, each nullable and defaulting to null.
 */
package com.fennolin.torletra.data.model.others.podi_pay

data class Bill(
    val title: String? = null,
    val billId: String? = null,
    val type: String? = null,
)
