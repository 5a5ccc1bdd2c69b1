/*
 * Describes a playlist through its entity ids; only name is non-null.
 */
package com.fennolin.torletra.data.model.remote.response

data class PlayListsList(
    val id: Long?,

    val entityIds: List<String>?,

    val name: String,

    val entityType: String?
)
