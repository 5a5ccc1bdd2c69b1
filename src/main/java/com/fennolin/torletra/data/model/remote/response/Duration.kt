package com.fennolin.torletra.data.model.remote.response

/**
 * One internet-package duration filter (code sent to the server, title shown); isSelected is the
 * filter list's own state.
 */
data class Duration(
    val code: String?,
    val title: String?,
    var isSelected: Boolean = false
)
