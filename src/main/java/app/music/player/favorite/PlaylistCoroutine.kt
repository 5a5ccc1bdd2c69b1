/*
 * Loads one page of the playlist (playlistId, pageSize, offset) through the repository and appends
 * it to the player. For each returned entity it builds a MusicContentParcelable and a MediaItem
 * whose metadata extras carry id, image, duration, name and artist, and it adds that item to
 * player. It then publishes the page to queueLive, appends it to playbackQueue and prepares the
 * player. needsRecommendation stays false while a load runs and is set true when it finishes or
 * fails. In both of those cases playlistJob is then cancelled.
 */
package app.music.player.favorite

import android.net.Uri
import android.os.Bundle
import android.util.Log
import app.core.resource.Result
import com.fennolin.torletra.data.model.others.music.MusicContentParcelable
import com.fennolin.torletra.ui.music.player.view.interfaces.MusicAudioService
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.MediaMetadata
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Collections
import java.util.Objects

internal suspend fun MusicAudioService.PlaylistCoroutine() {
    try {
        needsRecommendation = false
        readyLive.postValue(true)
        val playlistResponse = repository.getPlayList(
            playlistId,
            pageSize,
            offset
        )
        when (playlistResponse) {
            is Result.Success -> {
                // The Success branch clears the ready flag before the items are built.
                readyLive.postValue(false)

                val contents: ArrayList<MusicContentParcelable> =
                    ArrayList<MusicContentParcelable>()
                playlistResponse.data?.entities?.let {
                    // The player, the .value setters and playbackQueue are all touched inside this
                    // block, so the whole loop runs on Main.
                    withContext(Dispatchers.Main) {
                        for (entity in it) {
                            val musicContent =
                                MusicContentParcelable()
                            val extras = Bundle()
                            val metadata = MediaMetadata.Builder()
                            // The link is always empty, so each MediaItem gets an empty URI.
                            extras.putString("file link", "")
                            musicContent.link = ""

                            // Entities without an id get no "id" extra, and a reader calling
                            // getLong("id") then sees 0.
                            entity.id?.let { it ->
                                musicContent.id = it.toLong()
                                extras.putLong(
                                    "id",
                                    musicContent.id!!
                                )
                            }
                            entity.imageUrl?.let {
                                musicContent.imageUrl = it
                                extras.putString(
                                    "image",
                                    musicContent.imageUrl
                                )
                            }
                            entity.duration?.let {
                                musicContent.duration = it.toInt()
                                extras.putInt(
                                    "duration",
                                    musicContent.duration!!
                                )
                            }
                            entity.nameFa?.let {
                                musicContent.name = it
                                extras.putString(
                                    "name",
                                    musicContent.name
                                )
                            }
                            // The artist extra takes only the first agent's name, and an empty
                            // list stores "".
                            entity.agents?.let {
                                musicContent.agents = it
                                if (it.isEmpty()) {
                                    extras.putString(
                                        "artist",
                                        ""
                                    )
                                } else {
                                    extras.putString(
                                        "artist",
                                        it[0].name
                                    )
                                }

                            }

                            metadata.setExtras(extras)
                            val uri = Uri.parse((musicContent.link))
                            // The mediaId is the player's item count before the add, so ids run on
                            // from previous pages: with 3 items already queued the next one is
                            // "3".
                            val mediaId = player.mediaItemCount.toString()
                            Objects.requireNonNull(mediaId)
                            val mediaMetadata = metadata.build()
                            val mediaItem = MediaItem.Builder().setMediaId(mediaId).setUri(uri).setMediaMetadata(mediaMetadata).build()
                            player.addMediaItem(mediaItem)
                            contents.add(musicContent)
                        }
                        queueLive.value = contents
                        // playbackQueue keeps every page, while queueLive holds only this page.
                        playbackQueue.addAll(contents)
                        parcelableLive.value = playbackQueue
                        player.prepare()
                    }

                }
            }
            is Result.Error -> {
                readyLive.postValue(false)
                // Steps offset back by one page: offset 40 and pageSize 20 give 20.
                offset -= pageSize
            }
            else -> return
        }
        needsRecommendation = true
        playlistJob.cancel()

    } catch (e: java.lang.Exception) {
        // An exception, including one thrown while building items, leaves any items already added
        // to the player in place.
        needsRecommendation = true
        readyLive.postValue(false)
        val message = e.message.toString()
        if ("tvNonLauncher".equals("debug", ignoreCase = true)) {
            Log.i("AppTag", message)
        }
        playlistJob.cancel()
    }
}
