/*
 * Replaces the queue entry at a position with a copy carrying the fetched music URI, restarts
 * playback from it, and stores the response's invoice id on the service. It runs on the main
 * thread after the recommended link request succeeds.
 */
package com.fennolin.torletra.ui.music.player.view.interfaces

import android.net.Uri
import com.fennolin.torletra.data.model.remote.response.GetMusicLinkResponse
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.MediaMetadata

/** Task to replace a placeholder media item in the player with the loaded link */
class MusicLinkPlayTask(
    private val service: MusicAudioService,
    private val position: Int,
    private val link: String?,
    private val response: GetMusicLinkResponse
) {
    fun run() {
        // Get placeholder item
        val placeholder = service.player.getMediaItemAt(position)
        // Preserve extras, update link
        val extras = placeholder.mediaMetadata.extras!!.apply {
            remove("file link")
            putString("file link", link)
        }

        val updatedMetadata = placeholder.mediaMetadata.buildUpon()
            .setExtras(extras)
            .build()

        // The mediaId stays equal to position, because the service reads mediaId as the queue
        // index.
        val newMediaItem = MediaItem.Builder()
            .setUri(link?.let { Uri.parse(it) })
            .setMediaId(position.toString())
            .setMediaMetadata(updatedMetadata)
            .build()

        // Makes the listener treat the next SEEK transition as handled, so no second link fetch
        // starts.
        service.autoPlayEnabled = false

        // Handle single-item and multi-item playlists
        if (service.player.mediaItemCount == 1) {
            // A lone item gets its replacement added before removal, so the queue is never empty.
            // Otherwise removal comes first; either way the new item sits at position.
            service.player.addMediaItem(position + 1, newMediaItem)
            service.player.removeMediaItems(position, position + 1)
        } else {
            service.player.removeMediaItems(position, position + 1)
            service.player.addMediaItem(position, newMediaItem)
        }

        service.player.apply {
            playWhenReady = true
            prepare()
            seekTo(position, 0L)
            playWhenReady = true
        }

        // Assigned even when null. Nothing is recorded when trafficStatsEnabled is false, and
        // initTrafficStats records only on devices that report traffic totals.
        service.invoiceId = response.invoiceId
        if (service.trafficStatsEnabled) {
            MusicAudioService.initTrafficStats(service)
        }
    }
}
