package com.fennolin.torletra.data.model.remote.response

/**
 * One result per paid bill.
 */
data class PayBillResponse(
    val bills: List<PayBillResponseSingle>?
)
