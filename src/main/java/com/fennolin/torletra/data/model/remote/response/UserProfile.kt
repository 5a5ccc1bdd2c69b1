/*
 * Holds one user's profile from a remote response, covering identity, contact, verification and
 * financial-level details.
 */
package com.fennolin.torletra.data.model.remote.response

/**
 * Every property is nullable, so callers must handle any missing field.
 */
data class UserProfile(
    val nickname: String?,
    val username: String?,
    val userId: Long?,
    val imageUrl: String?,
    val cellphoneNumber: String?,
    val name: String?,
    val firstName: String?,
    val lastName: String?,
    val gender: String?,
    val ssoId: String?,
    val email: String?,
    val financialLevel: FinancialLevelProfile?,
    val nationalCodeVerified: Boolean?,
    val nationalCode: String?,
    val birthDate: Long?
)
