/*
 * Every property defaults to null, so Person() or named arguments build partial instances.
 */
package com.fennolin.torletra.data.model.others.movie

data class Person(
    val id: Long? = null,
    val name: String? = null,
    val family: String? = null,
    val nickname: String? = null,
    val description: String? = null,
    val professions: List<Profession>? = null,
    val imageUrl: String? = null,
    val galleries: List<String>? = null,
    val birthDate: Long? = null,
    val birthPlaceCountry: Country? = null,
    val birthPlaceCity: String? = null,
    val bannerUrl: String? = null
)
