/*
 * Pairs two nullable strings, and both must be passed explicitly because neither has a default.
 */
package com.fennolin.torletra.data.model.remote.response

data class PodcastLinkResponse(
    val url: String?,
    val quality: String?
)
