/*
 * Holds three non-null Int values: a minimum duration, a maximum duration and a request count per
 * minute.
 */
package com.fennolin.torletra.data.model.remote.response

data class AppAvailableSettings(
    val minDuration: Int,
    val maxDuration: Int,
    val countRequestPerMin: Int
)
