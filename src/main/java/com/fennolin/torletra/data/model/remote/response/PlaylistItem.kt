/*
 * Holds one item's fields as a plain value class. Every property is nullable, so code that reads
 * one must handle null before using it.
 */
package com.fennolin.torletra.data.model.remote.response

import com.fennolin.torletra.data.model.others.music.PersonParcelable

/**
 * Every property defaults to null, so an instance can be built from any subset of named arguments.
 * The generated equals, hashCode and copy cover all nineteen properties.
 */
data class PlaylistItem(
    val likePercent: Int? = null,
    val languages: List<LanguagesItem>? = null,
    val bannerUrl: String? = null,
    val albumId: Int? = null,
    val description: String? = null,
    val postId: Long? = null,
    val countries: List<CountriesItem>? = null,
    val numOfDisLikes: Int? = null,
    val userPostInfo: UserPostInfo? = null,
    val agents: List<PersonParcelable>? = null,
    val numOfLikes: Int? = null,
    val duration: Int? = null,
    val genres: List<GenresItem>? = null,
    val imageUrl: String? = null,
    val nameFa: String? = null,
    val publisher: String? = null,
    val company: String? = null,
    val id: Long? = null,
    val text: String? = null
)
