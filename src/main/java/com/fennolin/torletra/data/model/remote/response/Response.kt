package com.fennolin.torletra.data.model.remote.response

/**
 * The server's answer for one usage record of a DataUsageRequest.
 */
data class Response(
    val invoiceId: Long?,
    val success: Boolean?,
    val message: String?
)
