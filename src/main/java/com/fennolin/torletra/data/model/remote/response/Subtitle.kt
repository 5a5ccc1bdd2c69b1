/*
 * Gson fills name, path and language from matching JSON keys, and only language lacks a null
 * default.
 */
package com.fennolin.torletra.data.model.remote.response

import com.google.gson.annotations.SerializedName

data class Subtitle(
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("path")
    var path: String? = null,
    @SerializedName("language")
    var language: String?
)
