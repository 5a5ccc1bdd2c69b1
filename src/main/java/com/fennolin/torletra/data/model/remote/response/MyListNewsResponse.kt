package com.fennolin.torletra.data.model.remote.response

import com.fennolin.torletra.data.model.others.my_list.NewsMagazineEntity

/**
 * One page of the user's saved news and magazine items and the total count.
 */
data class MyListNewsResponse(
    val entities: ArrayList<NewsMagazineEntity>?,
    val count: Int?
)
