/*
 * Holds a user's profile, contact and verification fields, all nullable. ssoId is a String here,
 * while Uploader declares it as Long, so they need converting before comparison.
 */
package com.fennolin.torletra.data.model.remote.response

data class User(

    val userId: Long?,

    val nickname: String?,

    val username: String?,

    val imageUrl: String?,

    val name: String?,

    val firstName: String?,

    val lastName: String?,

    val gender: String?,

    val ssoId: String?,

    val financialLevel: FinancialLevel?,

    val nationalCodeVerified: Boolean?,

    val cellphoneNumber: String?

)
