/*
 * Holds three nullable post flags, liked, disliked and favorite, each mapped by Gson from the
 * same-named JSON key and defaulting to null.
 */
package com.fennolin.torletra.data.model.remote.response

import com.google.gson.annotations.SerializedName

data class UserPostInfo(

    @SerializedName("disliked")
    val disliked: Boolean? = null,

    @SerializedName("favorite")
    val favorite: Boolean? = null,

    @SerializedName("liked")
    val liked: Boolean? = null
)
