/*
 * Fetches one page of recommended tracks for an id and appends each one to the player as a
 * MediaItem, while building a matching MusicContentParcelable list. The MusicAudioService receiver
 * holds the shared state: needsRecommendation, readyLive, offset, pageSize, playbackQueue, the
 * player and favoritesJob. needsRecommendation is cleared and readyLive set to true before the
 * request. The success, error and exception paths all set needsRecommendation back to true, post
 * false to readyLive and cancel favoritesJob. Player and LiveData updates happen together on the
 * main dispatcher, and the player is prepared only after the whole page has been queued.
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
import java.util.Collections
import java.util.Objects
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun MusicAudioService.observeRecommenderJob(id: Long) {
    try {

        // needsRecommendation stays false only while this request is in flight.
        needsRecommendation = false
        readyLive.postValue(true)

        // offset and pageSize pick the page; the error branch subtracts pageSize from offset,
        // undoing one page step.
        when (val response = repository.getMusicRecommender(id, offset,
            pageSize)) {
            is Result.Success -> {

                readyLive.postValue(false)

                val itemList: ArrayList<MusicContentParcelable> = arrayListOf()
                response.data?.recommends?.let { recommenders ->
                    withContext(Dispatchers.Main) {
                        recommenders.forEach { favorite ->

                            val musicContent = MusicContentParcelable()

                            // The Bundle mirrors the fields copied into musicContent, so the media
                            // metadata extras carry the same values.
                            val audioExtra = Bundle()

                            val embeddedRecord = MediaMetadata.Builder()

                            val fileLinkForExtra = ""
                            audioExtra.putString("file link", fileLinkForExtra)
                            musicContent.link = fileLinkForExtra

                            // Each field is copied only when it is non-null; an absent field
                            // leaves both the parcelable default and the bundle key unset.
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

                            // The "artist" key gets the first agent's name, or an empty string for
                            // an empty list; null agents leave the key out entirely.
                            favorite.agents?.let{
                                musicContent.agents=it

                                if (it.isEmpty())
                                    audioExtra.putString("artist", "")
                                else
                                    audioExtra.putString("artist", it[0].name)
                            }

                            embeddedRecord.setExtras(audioExtra)

                            val uri = Uri.parse(musicContent.link)
                            // mediaId is the item count before this add, so with 3 items already
                            // queued the new item gets "3", which is its index in the player.
                            val mediaId = player.mediaItemCount.toString()
                            Objects.requireNonNull(mediaId)
                            val mediaItem = MediaItem.Builder().setMediaId(mediaId).setUri(uri).setMediaMetadata(embeddedRecord.build()).build()

                            player.addMediaItem(
                                mediaItem
                            )

                            // itemList keeps the same order in which items were passed to
                            // player.addMediaItem.
                            itemList.add(musicContent)
                        }
                        // queueLive receives only this page, while playbackQueue accumulates
                        // across calls and is published whole.
                        queueLive.value= itemList
                        playbackQueue.addAll(itemList)
                        parcelableLive.value= playbackQueue
                        // prepare runs once, after every item of the page has been added.
                        player.prepare()
                    }
                }
                needsRecommendation = true
                favoritesJob?.cancel()
            }
            is Result.Error -> {
                readyLive.postValue(false)
                needsRecommendation = true
                // The next request therefore starts from the same offset as this failed one.
                offset -= pageSize
                favoritesJob?.cancel()
            }
            else -> {}
        }
    } catch (e: Exception) {
        needsRecommendation = true
        readyLive.postValue(false)
        val errorMessage = e.message.toString()
        if ("tvNonLauncher".equals("debug", ignoreCase = true)) Log.i(
            "AppTag", errorMessage
        )
         favoritesJob?.cancel()
    }
}
