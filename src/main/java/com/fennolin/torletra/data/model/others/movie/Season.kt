/*
 * Describes a season by id, names and index; any field may be null.
 */
package com.fennolin.torletra.data.model.others.movie

data class Season(
    val id: String?,
    val name: String?,
    val nameEn: String?,
    val index: Long?
)
