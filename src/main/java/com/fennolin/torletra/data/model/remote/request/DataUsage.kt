/*
 * Mutable record of invoice id, byte usage and seconds; mutation changes equality and hashCode.
 */
package com.fennolin.torletra.data.model.remote.request

data class DataUsage(
        var invoiceId: Long?,
        var usageByte: Long?,
        var usageSecond: Long?
)
