package com.fennolin.torletra.data.model.remote.response

/**
 * A language of a music, podcast, playlist or audio-book item; same shape as GenresItem.
 */
data class LanguagesItem(
    val code: String? = null,
    val name: String? = null
)
