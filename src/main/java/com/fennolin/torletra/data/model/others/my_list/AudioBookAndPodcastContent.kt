/*
 * Holds one audiobook or podcast item, with nullable ids, text, genre, language, timing and post
 * details, plus non-null gallery and agent lists.
 */
package com.fennolin.torletra.data.model.others.my_list

import com.fennolin.torletra.data.model.others.movie.Genre
import com.fennolin.torletra.data.model.others.movie.Language
import com.fennolin.torletra.data.model.others.movie.UserPostInfo
import com.fennolin.torletra.data.model.others.music.PersonParcelable

/**
 * All properties are var, so a later mutation changes equals and hashCode, which makes instances
 * unsafe as map keys.
 */
data class AudioBookAndPodcastContent(
    var id: Long?,
    var description: String?,
    var imageUrl: String?,
    var bannerUrl: String?,
    var albumId: Long?,
    var nameFa: String?,
    var genre: Genre?,
    var duration: Long?,
    var size: Int?,
    var language: Language?,
    var publishDate: Long?,
    var ages: String?,
    var galleries: ArrayList<String>,
    var agents:ArrayList<PersonParcelable>,
    var note: String?,
    var postId: Long?,
    var userPostInfo: UserPostInfo?
)
