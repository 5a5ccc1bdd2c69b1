/*
 * Wraps a non-null ArrayList of BillInquiryRequestSingle entries, which may be empty.
 */
package com.fennolin.torletra.data.model.remote.request

data class BillInquiryRequest(val bills: ArrayList<BillInquiryRequestSingle>)
