/*
 * Pairs a track's quality label with its bitrate as immutable values.
 */
package com.fennolin.torletra.data.model.others.exo

data class Quality(
    val trackQuality: String,
    val trackBitrate: Int
)
