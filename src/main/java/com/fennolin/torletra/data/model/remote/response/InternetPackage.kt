package com.fennolin.torletra.data.model.remote.response

/**
 * One internet package. Prices are in rial; traffic and duration come with their units.
 */
data class InternetPackage(
    val id: String?,
    val description: String?,
    val price: Long?,
    val priceWithTax: Long?,
    val traffic: Long?,
    val trafficUnit: String?,
    val duration: Long?,
    val durationUnit: String?
)
