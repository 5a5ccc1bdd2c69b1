/*
 * Sends a favourite request for one content item through the view model's repository. It reports
 * Loading and then the repository's Success or Error through addBookmarkUnusedLiveData.
 */
package app.music.favorite.coroutine

import android.util.Log
import app.core.resource.Result
import com.fennolin.torletra.data.model.remote.request.ContentActivityRequest
import com.fennolin.torletra.ui.music.middle_page.view_model.MusicMiddleViewModel

suspend fun MusicMiddleViewModel.setFavAMusic(contentId: Long, model: ContentActivityRequest) {
    try {
        // Because postValue can merge with the next post before dispatch, observers may never see
        // this Loading.
        addBookmarkUnusedLiveData.postValue(Result.Loading())
        val response = repository.favPost(contentId,model)
        // Any other result type is not posted, which leaves observers on Loading.
        when (response) {
            is Result.Success -> {

                addBookmarkUnusedLiveData.postValue(response)

            }

            is Result.Error -> {
                addBookmarkUnusedLiveData.postValue(response)
            }
            else -> {}
        }
    } catch (e: Exception) {
        // Build-flavor check for debug logging
        if ("tvNonLauncher".equals("debug", ignoreCase = true)) {
            Log.e("AppTag", e.message.toString())
        }
        // A thrown exception is wrapped in an Error, so observers still get a final state after
        // Loading.
        addBookmarkUnusedLiveData.postValue(Result.Error(exception = e))
    }
}
