/*
 * Holds one lesson's ids, text, images, duration, like figures, price and a UserPostInfo; every
 * field defaults to null.
 */
package com.fennolin.torletra.data.model.others.education

import com.fennolin.torletra.data.model.others.movie.UserPostInfo

/**
 * Being a data class, equals, hashCode and copy cover all thirteen properties.
 */
data class EducationLessonModel(
    val id: Long? = null,
    val name: String? = null,
    val postId: Long? = null,
    val description: String? = null,
    val imageUrl: String? = null,
    val bannerUrl: String? = null,
    val duration: Int? = null,
    val userPostInfo: UserPostInfo? = null,
    val numOfLikes: Long? = null,
    val numOfDisLikes: Long? = null,
    val likePercent: Float? = null,
    val price: Long? = null,
    val baseId: Long? = null,
)
