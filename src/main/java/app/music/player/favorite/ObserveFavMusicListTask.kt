/*
 * Loads one page of list music from repository.getMyListMusic using pageSize and offset, and
 * blocks the calling thread until it finishes. On success each returned entity becomes a
 * MusicContentParcelable and a matching MediaItem appended to player. The page is posted to
 * queueLive and added to playbackQueue, which is posted to parcelableLive, and then the player is
 * prepared. needsRecommendation is false during the load and is set true on success, error and
 * exception, and each of these also cancels favoritesJob. On an error offset is moved back one
 * page.
 */
package app.music.player.favorite

import android.net.Uri
import android.os.Bundle
import android.util.Log
import app.core.resource.Result
import com.fennolin.torletra.data.model.others.music.MusicContentParcelable
import com.fennolin.torletra.data.model.remote.response.MyListMusicResponse
import com.fennolin.torletra.ui.music.player.view.interfaces.MusicAudioService
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.MediaMetadata
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

fun MusicAudioService.observeFavMusicList(idList: List<String>, query: String) {
    return runBlocking {
        try {
            needsRecommendation = false
            readyLive.postValue(true)
            when (val respond = repository.getMyListMusic(
                idList,
                query,
                pageSize,
                offset
            )) {
                is Result.Success -> {
                    readyLive.postValue(false)
                    val mediaItems = arrayListOf<MusicContentParcelable>()
                    val mResponse = respond.data as MyListMusicResponse?
                    mResponse?.let {
                        withContext(Dispatchers.Main) {
                            // Null entities give an empty page, which is still posted and is still
                            // followed by prepare.
                            for (i in it.entities.orEmpty()) {
                                val model = MusicContentParcelable().apply {
                                    val extras = Bundle()
                                    val metaBuilder = MediaMetadata.Builder()

                                    link = ""
                                    val fileLinkExtra = "file link"
                                    extras.putString(fileLinkExtra, link)

                                    // Each field below is copied into both the model and the
                                    // extras only when present, so an absent content field leaves
                                    // its extras key unset.
                                    i.content?.id?.toLong()?.let { contentId ->
                                        id = contentId
                                        extras.putLong("id", contentId)
                                    }

                                    i.content?.imageUrl?.let { url ->
                                        imageUrl = url
                                        extras.putString("image", url)
                                    }

                                    i.content?.duration?.toInt()?.let { length ->
                                        duration = length
                                        extras.putInt("duration", length)
                                    }

                                    i.content?.nameFa?.let { title ->
                                        name = title
                                        extras.putString("name", title)
                                    }

                                    // The artist is the first agent's name, an empty string for an
                                    // empty list, and left unset when agents is null.
                                    i.content?.agents?.let { people ->
                                        agents = people
                                        if (people.isEmpty())
                                            extras.putString("artist", "")
                                        else
                                            extras.putString("artist", people[0].name)
                                    }
                                    metaBuilder.setExtras(extras)
                                    // The media id is the player's item count before adding, which
                                    // is the index the item takes when appended: with 3 items
                                    // already queued it is "3", and the next one is "4".
                                    val mediaItem = MediaItem.Builder()
                                        .setUri(Uri.parse(link))
                                        .setMediaId(player.mediaItemCount.toString())
                                        .setMediaMetadata(metaBuilder.build())
                                        .build()
                                    player.addMediaItem(mediaItem)
                                    // Here this is the model being built by apply, not the
                                    // MediaItem.
                                    mediaItems.add(this)
                                }
                            }
                            queueLive.postValue(mediaItems)
                            // playbackQueue keeps growing across pages while queueLive receives
                            // only this page.
                            playbackQueue.addAll(mediaItems)
                            parcelableLive.postValue(playbackQueue)
                            player.prepare()
                        }
                    }

                }
                is Result.Error -> {
                    readyLive.postValue(false)
                    needsRecommendation = true
                    // This steps back one page, for example offset 40 with pageSize 20 becomes 20.
                    offset -= pageSize
                    favoritesJob.cancel()
                    return@runBlocking
                }
                // other states leave the list untouched
                else -> return@runBlocking
            }
            // This is reached only after Success. The else branch returns first, which leaves
            // needsRecommendation false and favoritesJob not cancelled.
            needsRecommendation = true
            favoritesJob.cancel()
        } catch (e: Exception) {
            needsRecommendation = true
            readyLive.postValue(false)
            val msg = e.message.toString()
            if ("tvNonLauncher".equals("debug", ignoreCase = true))
                Log.i("AppTag", msg)
            favoritesJob.cancel()
        }

    }
}
