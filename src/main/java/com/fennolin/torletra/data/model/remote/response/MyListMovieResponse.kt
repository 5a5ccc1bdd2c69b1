package com.fennolin.torletra.data.model.remote.response

import com.fennolin.torletra.data.model.others.movie.VideoEntity

/**
 * One page of the user's bookmarked videos and the total count.
 */
data class MyListMovieResponse(
    val entities: ArrayList<VideoEntity>?,
    val count: Int?
)
