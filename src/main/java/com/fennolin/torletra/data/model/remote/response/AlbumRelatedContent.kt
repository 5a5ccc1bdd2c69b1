/*
 * Pairs a type string with an optional Album as its content.
 */
package com.fennolin.torletra.data.model.remote.response

import com.fennolin.torletra.data.model.others.music.Album

data class AlbumRelatedContent(
        val type: String?,
        val content: Album?
)
