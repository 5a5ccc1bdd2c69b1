package com.fennolin.torletra.data.model.remote.response

import com.fennolin.torletra.data.model.others.my_list.MusicEntity

/**
 * One page of the user's saved music and the total count.
 */
data class MyListMusicResponse(
    val entities: ArrayList<MusicEntity>?,
    val count: Int?
)
