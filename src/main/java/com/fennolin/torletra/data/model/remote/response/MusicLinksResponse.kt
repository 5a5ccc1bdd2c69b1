package com.fennolin.torletra.data.model.remote.response

/**
 * One stream of a music item and its quality (e.g. "128").
 */
data class MusicLinksResponse(
    val url: String?,
    val quality: String?
)
