/*
 * Replaces the podcast queue entry at a position with a copy carrying the fetched URI and restarts
 * playback from it. When the response has an invoice id, it also starts traffic accounting. It
 * runs on the main thread after the podcast link request succeeds.
 */
package com.fennolin.torletra.ui.music.player.view.interfaces

import android.net.Uri
import com.fennolin.torletra.data.model.remote.response.GetPodcastLinkResponse
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.MediaMetadata

/** Replaces placeholder item in player with the actual playable link and re-prepares */
class PodcastLinkPlayTask(
    private val service: MusicAudioService,
    private val position: Int,
    private val link: String?,
    private val response: GetPodcastLinkResponse
) {
    /**
     * Updates the MediaItem at given position with real URL
     * and starts playback from it.
     */
    fun run() {
        // 1. Fetch placeholder
        val oldItem = service.player.getMediaItemAt(position)

        // 2. Copy extras and overwrite link
        val metaExtras = oldItem.mediaMetadata.extras!!.apply {
            // The !! relies on setMediaItems adding extras to every item. The link written here
            // may be null.
            remove("file link")
            putString("file link", link)
        }

        // 3. Build updated metadata and item
        val updated = oldItem.mediaMetadata.buildUpon()
            .setExtras(metaExtras)
            .build()
        // The mediaId is kept equal to position, since the service parses it as the queue index.
        val newItem = MediaItem.Builder()
            .setUri(link?.let { Uri.parse(it) })
            .setMediaId(position.toString())
            .setMediaMetadata(updated)
            .build()

        // With this false, the listener only re-arms the flag on the next SEEK instead of fetching
        // again.
        service.autoPlayEnabled = false

        // A lone item is replaced add-then-remove so the queue never empties; otherwise
        // remove-then-add at the same index.
        if (service.player.mediaItemCount == 1) {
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

        // With stats enabled, initTrafficStats sets the baseline, writes the first row and starts
        // the ticker. Otherwise a zero-byte row is written and the ticker is started.
        response.invoiceId?.let{
            service.invoiceId = it.toLong()
            if(service.trafficStatsEnabled) {
            MusicAudioService.initTrafficStats(service)} else {
                service.recordTraffic(0L, service.elapsedSeconds)
                service.startStatusTicker()
            }
        }
    }
}
