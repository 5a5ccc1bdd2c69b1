/*
 * Models one store application as mutable, nullable properties covering its identity, version,
 * category, lists of features, permissions and gallery entries, links, post info, rating and like
 * counts.
 */
package com.fennolin.torletra.data.model.others.store

import com.fennolin.torletra.data.model.others.movie.UserPostInfo

/**
 * Every property defaults to null, so an instance can be built with no arguments and filled in
 * later; equality and copy span all twenty properties.
 */
data class Application(
    var id: Long? = null,
    var postId: Long? = null,
    var nameFa: String? = null,
    var description: String? = null,
    var appVersion: Int? = null,
    var versionName: String? = null,
    var packageName: String? = null,
    var category: ApplicationCategory? = null,
    var features: ArrayList<String>? = null,
    var permissions: ArrayList<String>? = null,
    var galleries: ArrayList<String>? = null,
    var applicationSize: Long? = null,
    var applicationLink: String? = null,
    var imageUrl: String? = null,
    var bannerUrl: String? = null,
    var userPostInfo: UserPostInfo? = null,
    var rateInfo: RateInfo? = null,
    var likePercent: Int? = null,
    var numOfLikes: Int? = null,
    var numOfDisLikes: Int? = null
)
