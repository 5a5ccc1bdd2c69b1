/*
 * Adds the given media item to favorites: it reads the item's "id" extra, sends it with favRequest
 * through repository.favPost, and shows loading while the call runs. On success with non-null
 * data, it sets the favorite state on the main thread, then emits a MyListItemHolder on RxBus so
 * list screens can refresh. An error result or any exception clears loading and sets
 * favoriteCheckLive to true.
 */
package app.music.player.favorite

import android.util.Log
import app.core.resource.Result
import app.di.RxBus
import app.mylist.events.MyListItemHolder
import com.fennolin.torletra.data.model.others.music.MusicFavModel
import com.fennolin.torletra.data.model.remote.request.ContentActivityRequest
import com.fennolin.torletra.ui.music.player.view.interfaces.MusicAudioService
import com.google.android.exoplayer2.MediaItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun MusicAudioService.FavPostCoroutine(
    mediaItem: MediaItem,
    favRequest: ContentActivityRequest,
) {
    try {
        loadingLive.postValue(true)
        // A missing extras bundle throws here and is handled by the catch block. A bundle without
        // "id" gives 0.
        val favResponse = repository.favPost(
            mediaItem.mediaMetadata.extras!!.getLong("id"),
            favRequest
        )
        when (favResponse) {
            is Result.Success -> {
                loadingLive.postValue(false)
                val data = favResponse.data
                if (data != null) {
                    // favoriteModelLive is set with .value, which LiveData only allows on the main
                    // thread.
                    withContext(Dispatchers.Main) {
                        favoriteModelLive.value = MusicFavModel(
                            true,
                            mediaItem.mediaId,
                            true
                        )
                        isFavorite = true
                    }
                }
            }
            is Result.Error -> {
                loadingLive.postValue(false)
                favoriteCheckLive.postValue(true)
                return
            }
            else -> return
        }

        // Reached only on Success, even when data is null.
        withContext(Dispatchers.Main) { RxBus.busSubject.onNext(MyListItemHolder()) }

    } catch (e: java.lang.Exception) {
        loadingLive.postValue(false)
        favoriteCheckLive.postValue(true)
        val message = e.message.toString()
        if ("tvNonLauncher".equals("debug", ignoreCase = true)) {
            Log.i("AppTag", message)
        }

    }

}
