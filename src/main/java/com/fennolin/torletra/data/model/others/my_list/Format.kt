/*
 * Immutable pair of nullable code and name; data class equality requires both to match.
 */
package com.fennolin.torletra.data.model.others.my_list

data class Format(
    val code: String?,
    val name: String?
)
