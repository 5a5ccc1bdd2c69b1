/*
 * Carries a new name and an entity type, both nullable strings.
 */
package com.fennolin.torletra.data.model.remote.request

data class SendRenamePlaylistRequest(
        val name: String?,
        val entityType: String?
)
