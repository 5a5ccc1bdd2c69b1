package com.fennolin.torletra.data.model.remote.response

import com.fennolin.torletra.data.model.others.movie.VideoQualityEntity

/**
 * One page of the videos the user bought (each a bought quality) and the total count.
 */
data class MyListBoughtVideosResponse(
    val entities: ArrayList<VideoQualityEntity>,
    val count: Int?
)
