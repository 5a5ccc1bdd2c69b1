/*
 * A named group of ItemList entries that Gson fills from the JSON keys name and list. The list
 * defaults to an empty ArrayList.
 */
package com.fennolin.torletra.data.model.remote.response

import com.google.gson.annotations.SerializedName

data class Filters(
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("list")
    var list: ArrayList<ItemList>? = arrayListOf()
)
