/*
 * Holds terms and conditions as a nullable title and content string.
 */
package com.fennolin.torletra.data.model.remote.response

data class TermsAndConditionsResult(
    val title: String?,
    val content: String?
)
