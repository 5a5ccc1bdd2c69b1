/*
 * Holds an education grade's ids, name, description and image links; each is nullable and defaults
 * to null.
 */
package com.fennolin.torletra.data.model.others.education

data class EducationGradeModel(
    val id: Long? = null,
    val postId: Long? = null,
    val name: String? = null,
    val description: String? = null,
    val imageUrl: String? = null,
    val bannerUrl: String? = null,
)
