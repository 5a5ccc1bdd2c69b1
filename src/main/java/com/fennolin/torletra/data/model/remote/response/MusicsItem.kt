/*
 * Holds one music entry's details as an immutable value, with nested lists of language, country,
 * genre and person items.
 */
package com.fennolin.torletra.data.model.remote.response

import com.fennolin.torletra.data.model.others.music.PersonParcelable

/**
 * Every property is nullable and defaults to null, so callers may set any subset by name, and list
 * elements may themselves be null.
 */
data class MusicsItem(
    val likePercent : Int? = null,
    val languages : List<LanguagesItem?>? = null,
    val publishDate : Int? = null,
    val bannerUrl : String? = null,
    val albumId : Int? = null,
    val description : String? = null,
    val postId: Long? = null,
    val countries : List<CountriesItem?>? = null,
    val numOfDisLikes : Int? = null,
    val userPostInfo: UserPostInfo? = null,
    val agents: List<PersonParcelable?>? = null,
    val numOfLikes : Int? = null,
    val duration : Int? = null,
    val genres : List<GenresItem?>? = null,
    val imageUrl : String? = null,
    val nameFa : String? = null,
    val publisher: String? = null,
    val company: String? = null,
    val id : Long? = null,
    val text : String? = null
)
