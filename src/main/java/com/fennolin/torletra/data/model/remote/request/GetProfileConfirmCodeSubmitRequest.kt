/*
 * Pairs a confirmation code with a cellphone number, and either may be null.
 */
package com.fennolin.torletra.data.model.remote.request

data class GetProfileConfirmCodeSubmitRequest(
    val code: String?,
    val cellphoneNumber: String?
)
