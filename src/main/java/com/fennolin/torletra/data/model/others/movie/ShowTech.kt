/*
 * Pairs a nullable code with a nullable name, compared by value.
 */
package com.fennolin.torletra.data.model.others.movie

data class ShowTech(
    val code: String?,
    val name: String?
)
