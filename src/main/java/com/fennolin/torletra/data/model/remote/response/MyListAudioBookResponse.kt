package com.fennolin.torletra.data.model.remote.response

import com.fennolin.torletra.data.model.others.my_list.AudioBookAndPodcastEntity

/**
 * One page of the user's saved audio books and podcasts and the total count.
 */
data class MyListAudioBookResponse(
    val entities: ArrayList<AudioBookAndPodcastEntity>?,
    val count: Int?
)
