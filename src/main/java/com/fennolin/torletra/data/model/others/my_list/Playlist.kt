/*
 * Id, name and entity type are reassignable, but the entityIds list reference is fixed.
 */
package com.fennolin.torletra.data.model.others.my_list

data class Playlist(
    var id: Long?,
    var name: String?,
    var entityType: String?,
    val entityIds: List<String>?,
)
