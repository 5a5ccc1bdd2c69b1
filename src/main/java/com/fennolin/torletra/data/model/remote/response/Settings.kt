/*
 * Holds nullable server limits on duration range and requests per minute.
 */
package com.fennolin.torletra.data.model.remote.response

data class Settings(
    val min_duration: Int?,
    val max_duration: Int?,
    val count_request_per_min: Int?
)
