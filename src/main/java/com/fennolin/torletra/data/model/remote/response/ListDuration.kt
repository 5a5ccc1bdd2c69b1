package com.fennolin.torletra.data.model.remote.response

/**
 * The package durations one operator offers.
 */
data class ListDuration(
    val operator: String?,
    val durations: List<Duration>?
)
