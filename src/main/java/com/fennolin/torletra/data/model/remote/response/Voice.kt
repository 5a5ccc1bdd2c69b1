/*
 * Gson fills each property from its named JSON key, and any absent key stays null.
 */
package com.fennolin.torletra.data.model.remote.response

import com.google.gson.annotations.SerializedName

data class Voice(
    @SerializedName("name")
    var name: String? = null,

    @SerializedName("path")
    var path: String? = null,

    @SerializedName("language")
    var language: String? = null
)
