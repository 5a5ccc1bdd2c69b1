/*
 * Nullable code and name pair, the same shape as Country and Language.
 */
package com.fennolin.torletra.data.model.others.movie

data class Genre(
    val code: String?,
    val name: String?
)
