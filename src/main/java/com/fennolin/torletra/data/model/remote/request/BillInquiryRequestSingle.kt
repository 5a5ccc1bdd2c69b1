/*
 * Holds one bill id and its type, both required non-null strings.
 */
package com.fennolin.torletra.data.model.remote.request

data class BillInquiryRequestSingle(val billId: String, val type: String)
