package com.fennolin.torletra.data.model.others.movie

/**
 * Pairs a type string with a bought video quality; either may be null.
 */
data class VideoQualityEntity(
    val type: String?,
    val content: VideoQuality?
)
