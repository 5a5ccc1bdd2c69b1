package com.fennolin.torletra.data.model.remote.response

/**
 * Answer of saving a bill.
 */
data class SaveBillResponse(
    val referenceNumber: String?
)
