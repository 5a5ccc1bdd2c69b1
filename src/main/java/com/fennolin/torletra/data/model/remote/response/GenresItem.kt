/*
 * A code and name pair that Gson reads from the JSON keys code and name, with both defaulting to
 * null.
 */
package com.fennolin.torletra.data.model.remote.response

import com.google.gson.annotations.SerializedName

data class GenresItem(
    @SerializedName("code") val code: String? = null,
    @SerializedName("name") val name: String? = null
)
