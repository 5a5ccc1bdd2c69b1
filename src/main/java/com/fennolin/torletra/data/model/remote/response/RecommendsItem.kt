package com.fennolin.torletra.data.model.remote.response

import com.fennolin.torletra.data.model.others.music.PersonParcelable

/**
 * A music item recommended after the current one.
 */
data class RecommendsItem(
    val id: Long? = null,
    val nameFa: String? = null,
    val imageUrl: String? = null,
    val duration: Int? = null,
    val agents: List<PersonParcelable>? = null
)
