/*
 * Wraps PayBillRequestSingle entries in a concrete ArrayList for one bill payment request.
 */
package com.fennolin.torletra.data.model.remote.request

import java.util.ArrayList

data class PayBillRequest(val bills: ArrayList<PayBillRequestSingle>)
