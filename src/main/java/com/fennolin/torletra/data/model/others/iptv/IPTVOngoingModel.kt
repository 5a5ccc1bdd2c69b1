/*
 * Immutable value holding a live flag and an image URL string.
 */
package com.fennolin.torletra.data.model.others.iptv

data class IPTVOngoingModel(
    val isLive: Boolean,
    val imgUrl: String
)
