/*
 * Nullable link, link type and skip duration; data-class equality compares all three.
 */
package com.fennolin.torletra.data.model.others.movie

data class Advertisement(
    val link: String?,
    val linkType: String?,
    val skipDuration: Int?
)
