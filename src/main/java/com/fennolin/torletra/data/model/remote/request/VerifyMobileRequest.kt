/*
 * Groups a cellphone number, a code and a key id, all nullable.
 */
package com.fennolin.torletra.data.model.remote.request

data class VerifyMobileRequest(
        val cellphoneNumber: String?,
        val code: String?,
        val keyId: String?
)
