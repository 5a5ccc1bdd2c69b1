package com.fennolin.torletra.data.model.others.music

import com.google.android.exoplayer2.MediaItem

/**
 * The player moved to another media item, with ExoPlayer's transition reason.
 */
data class MusicTransaction(
    val mediaItem: MediaItem?,
    val reason: Int
)
