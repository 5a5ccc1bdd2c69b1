/*
 * Pairs a video quality with a mutable, nullable isBuyed flag.
 */
package com.fennolin.torletra.data.model.remote.response

import com.fennolin.torletra.data.model.others.movie.VideoQuality

data class SingleVideoQuality(
    val video: VideoQuality?,
    var isBuyed:Boolean?,
)
