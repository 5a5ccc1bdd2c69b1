package com.fennolin.torletra.data.model.others.news

import com.fennolin.torletra.data.model.others.movie.Genre

/**
 * A news or magazine item. Every field defaults to null, so MagNewsContent() is the empty
 * placeholder the lists use for their "more" tile. publishDate is in milliseconds; speechFile is
 * the link of the read-aloud audio, filled in once fetched.
 */
data class MagNewsContent(
    val id: Long? = null,
    val postId: Long? = null,
    val mainTitle: String? = null,
    val summary: String? = null,
    val longText: String? = null,
    val imageUrl: String? = null,
    val bannerUrl: String? = null,
    val genres: ArrayList<Genre>? = null,
    val publishDate: Long? = null,
    val tags: ArrayList<String>? = null,
    var speechFile: String? = null
)
