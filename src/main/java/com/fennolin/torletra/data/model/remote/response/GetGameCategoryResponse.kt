/*
 * Wraps a non-null list of GameCategoryContent under the property categoies, alongside a nullable
 * count.
 */
package com.fennolin.torletra.data.model.remote.response

import com.fennolin.torletra.data.model.others.game.GameCategoryContent

data class GetGameCategoryResponse(

    var categoies: ArrayList<GameCategoryContent>,

    var count: Int?

)
