/*
 * Groups a user's identity fields; only roles is non-null and must be supplied.
 */
package com.fennolin.torletra.data.model.remote.response

data class Owner(
    val username: String?,
    val name: String?,
    val ssoId: Long?,
    val avatar: String?,
    val roles: List<String>
)
