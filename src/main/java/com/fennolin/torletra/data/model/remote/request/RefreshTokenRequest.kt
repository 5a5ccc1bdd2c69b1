/*
 * Carries a single refresh token, which may be null when built.
 */
package com.fennolin.torletra.data.model.remote.request

data class RefreshTokenRequest(
        val refreshToken: String?
)
