/*
 * Carries a nullable id, title and description. None has a default, so callers must pass all
 * three.
 */
package com.fennolin.torletra.data.model.remote.response

data class FAQList(

    val id: String?,

    val title: String?,

    val description: String?

)
