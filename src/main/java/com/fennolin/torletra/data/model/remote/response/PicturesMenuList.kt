/*
 * Pairs an optional title with an optional mutable ArrayList of image strings.
 */
package com.fennolin.torletra.data.model.remote.response

data class PicturesMenuList(
    val title: String?,

    val images: ArrayList<String>?
)
