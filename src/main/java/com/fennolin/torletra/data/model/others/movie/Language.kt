/*
 * Nullable code and name; copy() can replace either without touching the other.
 */
package com.fennolin.torletra.data.model.others.movie

data class Language(
    val code: String?,
    val name: String?
)
