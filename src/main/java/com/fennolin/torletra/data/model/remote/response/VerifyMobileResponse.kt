package com.fennolin.torletra.data.model.remote.response

/**
 * Answer of both sign-in routes (code and SSO): the session tokens and the signed-in user.
 */
data class VerifyMobileResponse(
    val token: Token?,
    val user: User?
)
