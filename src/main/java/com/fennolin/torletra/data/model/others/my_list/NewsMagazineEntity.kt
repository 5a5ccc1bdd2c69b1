/*
 * Read-only pair of a nullable type string and MagNewsContent payload.
 */
package com.fennolin.torletra.data.model.others.my_list

import com.fennolin.torletra.data.model.others.news.MagNewsContent

data class NewsMagazineEntity(
    val type: String?,
    val content: MagNewsContent?,
)
