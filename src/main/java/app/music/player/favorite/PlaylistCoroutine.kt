package app.music.player.favorite

import android.net.Uri
import android.os.Bundle
import android.util.Log
import app.core.resource.Result
import com.fennolin.torletra.data.model.others.music.MusicContentParcelable
import com.fennolin.torletra.ui.music.player.view.interfaces.MusicAudioService
import f.f.a.b.j3.i0
import f.f.a.b.s1
import f.f.a.b.t1
import f.f.b.b.o0
import f.f.b.b.t
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Collections
import java.util.Objects

/**
 * Fetches one page at offset and appends its items to both the player and playbackQueue.
 */
internal suspend fun MusicAudioService.PlaylistCoroutine() {
    try {
        // Held false while the page loads; every finishing path except the else branch sets it
        // back to true.
        needsRecommendation = false
        readyLive.value = true
        val playlistResponse = repository.getPlayList(
            playlistId,
            pageSize,
            offset
        )
        when (playlistResponse) {
            is Result.Success -> {
                readyLive.value = false

                // Collects this page's items; it is published only after every entity is
                // converted.
                val contents: MutableList<MusicContentParcelable> =
                    ArrayList<MusicContentParcelable>()
                playlistResponse.data?.entities?.let {
                    // Player calls and LiveData writes in this block run on the main thread.
                    withContext(Dispatchers.Main) {
                        for (entity in it) {
                            val musicContent =
                                MusicContentParcelable()
                            val extras = Bundle()
                            val metadata = t1.b()
                            extras.putString("file link", "")
                            musicContent.link = ""

                            // Each optional field is copied only when present, so absent fields
                            // leave their key out of extras.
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
                            entity.agents?.let {
                                musicContent.agents = it
                                // An empty agent list still writes an empty artist; otherwise the
                                // first agent is used.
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

                            metadata.F = extras
                            val clippingBuilder = s1.d_2.a()
                            val drmBuilder = s1.f_2.a(null)
                            val streamKeys: List<Any> = Collections.emptyList()
                            val subtitles: t<Any> = o0.e
                            val liveBuilder = s1.g_2.a()
                            val uri = Uri.parse((musicContent.link))
                            val mediaId = player.g0().toString()
                            Objects.requireNonNull(mediaId)
                            val mediaMetadata = metadata.a()
                            i0.p(drmBuilder.b == null || drmBuilder.a != null)
                            // Playback properties exist only when a URI is present
                            val playbackProperties = if (uri != null) {
                                s1.i_2(
                                    uri,
                                    null,
                                    if (drmBuilder.a != null) s1.f_2(drmBuilder, null) else null,
                                    null,
                                    streamKeys,
                                    null,
                                    subtitles,
                                    null,
                                    null
                                )
                            } else {
                                null
                            }
                            val mediaItem = s1(
                                mediaId,
                                clippingBuilder.a(),
                                playbackProperties,
                                liveBuilder.a(),
                                mediaMetadata,
                                null
                            )
                            player.d0(mediaItem)
                            contents.add(musicContent)
                        }
                        // queueLive gets only this page, while parcelableLive gets the whole
                        // accumulated queue.
                        queueLive.value = contents
                        playbackQueue.addAll(contents)
                        parcelableLive.value = playbackQueue
                        player.f()
                    }

                }
            }
            is Result.Error -> {
                readyLive.value = false
                // Rolls offset back one page, e.g. offset 40 with pageSize 20 becomes 20.
                offset -= pageSize
            }
            else -> return
        }
        // Reached after Success or Error; the job is cancelled once the page is handled.
        needsRecommendation = true
        playlistJob.cancel()

    } catch (e: java.lang.Exception) {
        // Mirrors the normal finish so recommendations resume and the job is cancelled even on
        // failure.
        needsRecommendation = true
        readyLive.value = false
        val message = e.message.toString()
        if ("tvNonLauncher".equals("debug", ignoreCase = true)) {
            Log.i("AppTag", message)
        }
        playlistJob.cancel()
    }
}
