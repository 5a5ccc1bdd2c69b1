/*
 * Swaps the queue entry at a given position for a copy carrying the fetched audiobook URI and
 * restarts playback from it. When the response carries an invoice id, it also starts traffic
 * accounting on the service. It runs on the main thread, after the service's audiobook link
 * request succeeds.
 */
package com.fennolin.torletra.ui.music.player.view.interfaces

import android.net.Uri
import com.fennolin.torletra.data.model.remote.response.GetAudioBookLinkResponse
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.MediaMetadata

/** Task to replace placeholder item in list with loaded link and prepare playback */
class AudioBookLinkPlayTask(
    private val service: MusicAudioService,
    private val position: Int,
    private val link: String?,
    private val response: GetAudioBookLinkResponse
) {
    fun run() {
        val oldItem = service.player.getMediaItemAt(position)
        // The !! throws if the item has no extras; items built by setMediaItems always carry one.
        // The old file link is replaced by the fetched one, which may be null.
        val metaExtras = oldItem.mediaMetadata.extras!!.apply {
            // Update stored file link
            remove("file link")
            putString("file link", link)
        }

        // Rebuild media item with updated URI and metadata
        val updated = oldItem.mediaMetadata.buildUpon().setExtras(metaExtras).build()
        // The mediaId is set to the position again, because the service parses mediaId as the
        // queue index.
        val newItem = MediaItem.Builder()
            .setUri(link?.let { Uri.parse(it) })
            .setMediaId(position.toString())
            .setMediaMetadata(updated)
            .build()

        // With this false, the listener treats the next SEEK transition as already handled and
        // only re-arms the flag, instead of fetching another link.
        service.autoPlayEnabled = false

        // Replace the placeholder with the new item
        if (service.player.mediaItemCount == 1) {
            // With a single item, the new one is inserted before the old one is removed, so the
            // queue never becomes empty. With more items, the old one is removed and the new one
            // is put at the same index. Either way the new item ends at position.
            service.player.addMediaItem(position + 1, newItem)
            service.player.removeMediaItems(position, position + 1)
        } else {
            service.player.removeMediaItems(position, position + 1)
            service.player.addMediaItem(position, newItem)
        }

        service.player.apply {
            playWhenReady = true
            prepare()
            seekTo(position, 0L)
            playWhenReady = true
        }

        // With traffic stats enabled, initTrafficStats sets the byte baseline, writes the first
        // row and starts the ticker. Otherwise a zero-byte row is written and the ticker is
        // started directly.
        response.invoiceId?.let {
            service.invoiceId = it.toLong()
            if (service.trafficStatsEnabled) {
                MusicAudioService.initTrafficStats(service)
            } else {
                service.recordTraffic(0L, service.elapsedSeconds)
                service.startStatusTicker()
            }
        }
    }
}
