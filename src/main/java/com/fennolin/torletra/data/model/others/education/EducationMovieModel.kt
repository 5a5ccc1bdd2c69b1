/*
 * Holds one education movie's ids, text, image, like figures, VAT-related pricing, size and
 * quality, each nullable and null by default.
 */
package com.fennolin.torletra.data.model.others.education

import com.fennolin.torletra.data.model.others.movie.UserPostInfo

/**
 * Nothing here computes priceWithVat from price and vat; all three are set independently.
 */
data class EducationMovieModel(
    val id: Long? = null,
    val name: String? = null,
    val postId: Long? = null,
    val description: String? = null,
    val imageUrl: String? = null,
    val userPostInfo: UserPostInfo? = null,
    val likePercent: Float? = null,
    val numOfLikes: Long? = null,
    val numOfDisLikes: Long? = null,
    val price: Long? = null,
    val priceWithVat: Long? = null,
    val vat: Long? = null,
    val size: Long? = null,
    val quality: String? = null,
)
