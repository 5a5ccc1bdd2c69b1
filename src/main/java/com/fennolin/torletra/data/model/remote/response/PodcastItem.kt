/*
 * Holds ten nullable properties, each defaulting to null, so any of them may be left out when
 * building one. The agents property reuses the PersonParcelable type.
 */
package com.fennolin.torletra.data.model.remote.response

import com.fennolin.torletra.data.model.others.music.PersonParcelable

data class PodcastItem(
    val agents: List<PersonParcelable>? = null,
    val publishDate: Long? = null,
    val duration: Int? = null,
    val albumId: Int? = null,
    val imageUrl: String? = null,
    val bannerUrl: String? = null,
    val genres: List<GenresItem>? = null,
    val languages: List<LanguagesItem>? = null,
    val id: Long? = null,
    val nameFa: String? = null
)
