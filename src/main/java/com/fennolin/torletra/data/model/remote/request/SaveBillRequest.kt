/*
 * Holds a bill's title, id and type, each of which may be null.
 */
package com.fennolin.torletra.data.model.remote.request

data class SaveBillRequest(
        val title: String?,
        val billId: String?,
        val type: String?
)
