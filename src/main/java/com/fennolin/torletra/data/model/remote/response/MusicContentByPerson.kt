package com.fennolin.torletra.data.model.remote.response

import com.fennolin.torletra.data.model.others.music.MusicContentResponse

/**
 * One music content of an artist.
 */
data class MusicContentByPerson(
    val type: String?,
    val content: MusicContentResponse?
)
