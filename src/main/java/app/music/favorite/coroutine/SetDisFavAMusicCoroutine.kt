/*
 * Sends a dis-favourite request for one content item through the view model's repository. It
 * reports progress and the outcome through likeLiveData, first Loading and then the repository's
 * Success or Error.
 */
package app.music.favorite.coroutine

import android.util.Log
import app.core.resource.Result
import com.fennolin.torletra.data.model.remote.request.ContentActivityRequest
import com.fennolin.torletra.ui.music.middle_page.view_model.MusicMiddleViewModel

suspend fun MusicMiddleViewModel.setDisFavAMusic(contentId: Long, model: ContentActivityRequest) {
    try {
        // postValue may coalesce with the next post before the main thread runs, so observers can
        // miss Loading.
        likeLiveData.postValue(Result.Loading())
        val response = repository.disFavPost(contentId,model)
        // A result that is neither Success nor Error is not posted, and observers stay on Loading.
        when (response) {
            is Result.Success -> {

                likeLiveData.postValue(response)

            }

            is Result.Error -> {
                likeLiveData.postValue(response)
            }
            else -> {}
        }
    } catch (e: Exception) {
        // Build-flavor check for debug logging
        if ("tvNonLauncher".equals("debug", ignoreCase = true)) {
            Log.e("AppTag", e.message.toString())
        }
        // A thrown exception becomes an Error, so observers still get a final state.
        likeLiveData.postValue(Result.Error(exception = e))
    }
}
