/*
 * Code-and-name pair, both nullable; equal instances need both fields equal.
 */
package com.fennolin.torletra.data.model.others.movie

data class Country(
    val code: String?,
    val name: String?
)
