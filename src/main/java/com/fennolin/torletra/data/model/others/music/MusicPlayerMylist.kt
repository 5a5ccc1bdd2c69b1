package com.fennolin.torletra.data.model.others.music

/**
 * A playlist of the user as listed in the player, checked when the playing item is in it.
 */
data class MusicPlayerMylist(
    var title: String?,
    var playlistId: Long,
    var isChecked: Boolean
)
