/*
 * Describes a person with profile text, image links, birth details, gallery URLs and professions.
 */
package com.fennolin.torletra.data.model.others.my_list

import com.fennolin.torletra.data.model.others.movie.Country
import com.fennolin.torletra.data.model.others.movie.Profession

/**
 * Only the two lists are non-null; every other field may be null.
 */
data class Agent(
    var description: String?,
    var imageUrl: String?,
    var bannerUrl: String?,
    var family: String?,
    var name: String?,
    var nickname: String?,
    var birthPlaceCity: String?,
    var birthDate: String?,
    var birthPlaceCountry: Country?,
    var galleries: ArrayList<String>,
    var professions: ArrayList<Profession>
)
