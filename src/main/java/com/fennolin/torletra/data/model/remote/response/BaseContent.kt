/*
 * Holds one content item, combining its text, names, people, ratings, media links and like counts.
 */
package com.fennolin.torletra.data.model.remote.response

import com.fennolin.torletra.data.model.others.movie.Country
import com.fennolin.torletra.data.model.others.movie.Genre
import com.fennolin.torletra.data.model.others.music.PersonParcelable

/**
 * Most parameters are nullable but have no default, so callers must pass each one, even if only as
 * null. Only summary, text, saleable and discountPercent default to null. The list parameters are
 * non-null, and every property except discountPercent is var.
 */
data class BaseContent(var id: Long?, var description: String?, var summary: String? = null,
                       var text: String? = null, var imageUrl: String?, var postId: Long?,
                       var nameEn: String?, var nameFa: String?, var name: String?, var casts: ArrayList<String>,
                       var agents: ArrayList<PersonParcelable>, var ages: Int?, var company: String?,
                       var imdbCode: String?, var imdbRate: Double?, var yearsOfBroadcast: Int?, var genres: ArrayList<Genre>,
                       var galleries: ArrayList<String>, var countries: ArrayList<Country>, var bannerUrl: String?,
                       var duration: Int?, var showTech: ArrayList<String>, var userPostInfo: UserPostInfo?, var numOfLikes: Int?,
                       var numOfDisLikes: Int?, var likePercent: Int?, var saleable: Boolean? = null,
                       val discountPercent: Int? = null)
