/*
 * One slider entry with an image, a button, a link, and a linked entity's id and type.
 */
package com.fennolin.torletra.data.model.remote.response

data class Slider(
    val imageUrl: String?,
    val type: String?,
    val buttonTitle: String?,
    val link: String?,
    val entityId: Long?,
    val entityType: String?
)
