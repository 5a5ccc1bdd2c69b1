package com.fennolin.torletra.data.model.remote.response

/**
 * One day of a channel's schedule: day is the week day name (today's is "امروز"), title the date
 * and time the start of the day in milliseconds.
 */
data class CalenderList(
    val day: String?,
    val title: String?,
    val time: Long?
)
