package com.fennolin.torletra.data.model.others.music

/**
 * The liked state of a media item; fromUser is true when the user's own like/unlike set it and
 * false when it was read from the server.
 */
data class MusicFavModel(
    val isLiked: Boolean,
    val mediaId: String?,
    val fromUser: Boolean
)
