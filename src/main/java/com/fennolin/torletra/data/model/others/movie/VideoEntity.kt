/*
 * Wraps nullable video content together with a nullable type string.
 */
package com.fennolin.torletra.data.model.others.movie

data class VideoEntity(
        val type: String?,
        val content: VideoContent?
)
