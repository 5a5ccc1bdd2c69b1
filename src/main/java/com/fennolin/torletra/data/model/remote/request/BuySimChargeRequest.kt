/*
 * Groups mobile number, Long amount, operator and type, all four required non-null.
 */
package com.fennolin.torletra.data.model.remote.request

data class BuySimChargeRequest(
        val mobileNumber: String,
        val amount: Long,
        val operator: String,
        val type: String
)
