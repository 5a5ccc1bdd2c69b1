/*
 * Pairs an optional url with an optional quality string.
 */
package com.fennolin.torletra.data.model.remote.response

data class AudioBookSResponse(
        val url: String?,
        val quality: String?
)
