package com.fennolin.torletra.data.model.remote.response

/**
 * One group of search results: the content type and its items.
 */
data class SearchContent(
    val type: String?,
    val list: ArrayList<BaseContent>?
)
