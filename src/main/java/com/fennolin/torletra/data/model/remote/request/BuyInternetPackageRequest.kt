/*
 * Holds an id, a Long amount and a mobile number, all non-null.
 */
package com.fennolin.torletra.data.model.remote.request

data class BuyInternetPackageRequest(val id: String, val amount: Long, val mobileNumber: String)
