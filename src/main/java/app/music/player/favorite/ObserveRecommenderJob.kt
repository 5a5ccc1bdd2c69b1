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
import java.util.Collections
import java.util.Objects
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun MusicAudioService.observeRecommenderJob(id: Long) {
    try {

        // Cleared before the request and set back to true on every exit (success, error,
        // exception), so another request can follow.
        needsRecommendation = false
        readyLive.value= true

        when (val response = repository.getMusicRecommender(id, offset,
            pageSize)) {
            is Result.Success -> {

                // readyLive stays true only while the request is pending; every outcome clears it.
                readyLive.value= false

                val itemList: MutableList<MusicContentParcelable> = mutableListOf()
                // Null data or a null recommends list skips all queue and player updates, but
                // recommendation is still re-enabled and favoritesJob cancelled.
                response.data?.recommends?.let { recommenders ->
                    withContext(Dispatchers.Main) {
                        recommenders.forEach { favorite ->

                            val musicContent = MusicContentParcelable()

                            val audioExtra = Bundle()

                            val embeddedRecord = t1.b()

                            val fileLinkForExtra = ""
                            audioExtra.putString("file link", fileLinkForExtra)
                            musicContent.link = fileLinkForExtra

                            // A field missing from a recommendation is left unset on both
                            // musicContent and the extras bundle.
                            favorite.id?.let{
                                val longValue = it.toLong()
                                musicContent.id= longValue
                                audioExtra.putLong("id", longValue)
                            }

                            favorite.imageUrl?.let{ it ->
                                musicContent.imageUrl= it
                                audioExtra.putString("image", it)}

                            favorite.duration?.let{ it ->
                                musicContent.duration= it.toInt()
                                audioExtra.putInt("duration", it.toInt())}

                            favorite.nameFa?.let{
                                musicContent.name= it
                                audioExtra.putString("name", it)
                            }

                            favorite.agents?.let{
                                musicContent.agents=it

                                // When agents is non-null, "artist" is always written: the first
                                // agent's name, or empty for an empty list.
                                if (it.isEmpty())
                                    audioExtra.putString("artist", "")
                                else
                                    audioExtra.putString("artist", it[0].name)
                            }

                            embeddedRecord.F = audioExtra

                            val itemConfigurator = s1.d_2.a()

                            val drmConfiguration = s1.f_2.a(null)

                            var subtitles: List<Nothing> =
                                Collections.emptyList()
                            var initialStartTimeUs =
                                o0.e

                            val liveConfiguration = s1.g_2.a()

                            val uri = Uri.parse(musicContent.link)

                            // The media id comes from player at build time, one call per item.
                            val mediaId = player.g0().toString()
                            Objects.requireNonNull(mediaId)

                            // A license URI requires a DRM scheme
                            i0.p(drmConfiguration.b == null || drmConfiguration.a != null)

                            val mediaItem = s1(
                                mediaId, itemConfigurator.a(),
                                uri?.let {
                                    drmConfiguration.let { configuration ->
                                        s1.i_2(
                                            it, null,
                                            if (configuration.a != null) s1.f_2(
                                                configuration,
                                                null
                                            ) else null,
                                            null, subtitles, null,
                                            initialStartTimeUs, null, null
                                        )
                                    }
                                }, liveConfiguration.a(),  embeddedRecord.a(), null )

                            player.d0(
                                mediaItem
                            )

                            // itemList keeps the same order in which items were passed to
                            // player.d0.
                            itemList.add(musicContent)
                        }
                        // queueLive gets only this page, while playbackQueue keeps growing across
                        // pages.
                        queueLive.value= itemList
                        playbackQueue.addAll(itemList)
                        parcelableLive.value= playbackQueue
                        player.f()
                    }
                }
                needsRecommendation = true
                favoritesJob?.cancel()
            }
            is Result.Error -> {
                readyLive.value= false
                needsRecommendation = true
                // Steps offset back one page, e.g. offset 40 with pageSize 20 becomes 20.
                offset -= pageSize
                favoritesJob?.cancel()
            }
        }
    } catch (e: Exception) {
        // Restores the same flags as the error branch but leaves offset unchanged.
        needsRecommendation = true
        readyLive.value= false
        val errorMessage = e.message.toString()
        if ("tvNonLauncher".equals("debug", ignoreCase = true)) Log.i(
            "AppTag", errorMessage
        )
         favoritesJob?.cancel()
    }
}
