/*
 * Holds access, refresh and id tokens with expireIn and deviceId, all nullable.
 */
package com.fennolin.torletra.data.model.remote.response

data class Token(
    val token: String?,
    val refreshToken: String?,
    val expireIn: Int?,
    val deviceId: String?,
    val idToken: String?
)
