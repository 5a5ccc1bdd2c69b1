/*
 * Holds one required asrService string, which cannot be null.
 */
package com.fennolin.torletra.data.model.remote.response

data class AppAvailableConfig(
        val asrService: String
)
