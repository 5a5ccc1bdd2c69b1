/*
 * All nine nullable properties lack defaults, so constructors must receive each one explicitly.
 */
package com.fennolin.torletra.data.model.others.movie

data class Episode(
    val id: String?,
    val name: String?,
    val nameEn: String?,
    val imageUrl: String?,
    val multiQuality: Boolean?,
    val price: Long?,
    val priceWithVat: Long?,
    val vat: Long?,
    val index: Long?
)
