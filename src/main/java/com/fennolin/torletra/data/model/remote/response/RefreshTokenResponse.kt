package com.fennolin.torletra.data.model.remote.response

/**
 * The new session tokens; same fields as Token.
 */
data class RefreshTokenResponse(
    val token: String?,
    val refreshToken: String?,
    val expireIn: Int?,
    val deviceId: String?,
    val idToken: String?
)
