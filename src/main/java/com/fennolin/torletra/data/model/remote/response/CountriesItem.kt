package com.fennolin.torletra.data.model.remote.response

/**
 * A country of a music or playlist item; same shape as GenresItem.
 */
data class CountriesItem(
    val code: String? = null,
    val name: String? = null
)
