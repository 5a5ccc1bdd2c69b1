/*
 * Plain data holder for an id, name, type, image and banner address, all nullable.
 */
package com.fennolin.torletra.data.model.remote.response

data class ChannelsList(
    val id: Long?,
    val name: String?,
    val type: String?,
    val imageUrl: String?,
    val bannerUrl: String?
)
