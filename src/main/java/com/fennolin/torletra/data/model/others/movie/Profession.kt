/*
 * Holds a profession's nullable code, name and type as one value.
 */
package com.fennolin.torletra.data.model.others.movie

data class Profession(
    val code: String?,
    val name: String?,
    val type: String?
)
