/*
 * A response section with id, name, display flag, card and list types, and untyped items.
 */
package com.fennolin.torletra.data.model.remote.response

data class Sections(
    val id: Long?,
    val showName: Boolean?=false,
    val name: String?,
    val cardType: String?,
    val list: List<Any>?,
    val listType: String?
)
