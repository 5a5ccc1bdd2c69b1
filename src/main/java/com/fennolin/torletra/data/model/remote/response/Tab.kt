/*
 * A tab with id, name and type, whose mutable isSelected starts false.
 */
package com.fennolin.torletra.data.model.remote.response

data class Tab(
    val id: Long?,
    val name: String?,
    val type: String?,
    var isSelected: Boolean = false
)
