/*
 * Same shape as Format, yet data class equals never matches across them.
 */
package com.fennolin.torletra.data.model.others.my_list

data class Type(
    val code: String?,
    val name: String?
)
