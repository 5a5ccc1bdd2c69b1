/*
 * Describes an internet package; all six fields are required, and amount and duration are strings.
 */
package com.fennolin.torletra.data.model.others.podi_pay

data class VelnoVioInternetPackageModel(
    val id: Long,
    val operator: String,
    val title: String,
    val duration: String,
    val desc: String,
    val amount: String,
)
