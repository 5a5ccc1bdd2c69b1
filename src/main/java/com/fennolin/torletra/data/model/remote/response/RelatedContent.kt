package com.fennolin.torletra.data.model.remote.response

import com.fennolin.torletra.data.model.others.movie.VideoContent

/**
 * A title a person worked on.
 */
data class RelatedContent(
    val type: String?,
    val content: VideoContent?
)
