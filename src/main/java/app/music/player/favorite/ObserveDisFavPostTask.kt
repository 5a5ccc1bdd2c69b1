/*
 * Removes a media item from favorites by calling repository.disFavPost with the numeric id stored
 * in the item's metadata extras. It blocks the calling thread until the call ends. loadingLive is
 * set true before the call and false on every outcome. On success it posts an unfavorited
 * MusicFavModel, clears isFavorite and publishes a MyListItemHolder event on RxBus. On an error it
 * raises favoriteCheckLive instead.
 */
package app.music.player.favorite

import android.util.Log
import app.core.resource.Result
import app.di.RxBus
import app.mylist.events.MyListItemHolder
import com.fennolin.torletra.data.model.others.music.MusicFavModel
import com.fennolin.torletra.data.model.remote.request.ContentActivityRequest
import com.fennolin.torletra.data.model.remote.response.EmptyResponse
import com.fennolin.torletra.ui.music.player.view.interfaces.MusicAudioService
import com.google.android.exoplayer2.MediaItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

fun MusicAudioService.observeDisFavPost(mediaItem: MediaItem, request: ContentActivityRequest) {
    return runBlocking {
        try {
            loadingLive.postValue(true)
            // Missing extras make the !! throw, and that exception lands in the catch below.
            val id = mediaItem.mediaMetadata.extras?.getLong("id")!!
            when (val respond = repository.disFavPost(id, request)) {
                is Result.Success -> {
                    loadingLive.postValue(false)
                    // With null data the favorite state is left as it was, but the bus event below
                    // is still sent.
                    val mResponse = respond.data as EmptyResponse?
                    mResponse?.let {
                        withContext(Dispatchers.Main) {
                            val stateModel = MusicFavModel(false, mediaItem.mediaId, true)
                            favoriteModelLive.postValue(stateModel)
                            isFavorite = false
                        }
                    }
                    // This runs for every Success, whether or not data was null.
                    withContext(Dispatchers.Main) { RxBus.busSubject.onNext(MyListItemHolder()) }
                }
                is Result.Error -> {
                    loadingLive.postValue(false)
                    favoriteCheckLive.postValue(true)
                }
                else -> {}
            }

        } catch (e: Exception) {
            // On an exception loading is cleared and the check flag is set, as on an error; the
            // favorite state stays unchanged.
            loadingLive.postValue(false)
            favoriteCheckLive.postValue(true)
            val msg = e.message.toString()
            if ("tvNonLauncher".equals("debug", ignoreCase = true))
                Log.i("AppTag", msg)
        }
    }
}
