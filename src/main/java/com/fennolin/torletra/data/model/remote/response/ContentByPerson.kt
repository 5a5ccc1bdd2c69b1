package com.fennolin.torletra.data.model.remote.response

/**
 * One content of a person. The content's shape depends on type, so it is kept as parsed; readers
 * convert it to their own model.
 */
data class ContentByPerson(
    val type: String?,
    val content: Any?
)
