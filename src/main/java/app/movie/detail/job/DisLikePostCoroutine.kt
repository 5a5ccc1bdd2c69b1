/*
 * Sends a dislike for postId within contentId and reports through disLikePostResult. It posts
 * Loading, then the repository's Success or Error without change.
 */
package app.movie.detail.job

import android.util.Log
import app.core.resource.Result
import com.fennolin.torletra.data.model.remote.request.DisLikePostRequest
import com.fennolin.torletra.ui.movie.detail.viewmodel.MovieDetailViewModel

suspend fun MovieDetailViewModel.disLikePost(contentId: Long, postId: Long, value: DisLikePostRequest) {
    try {
        disLikePostResult.postValue(Result.Loading())
        val result = repository.disLikePost(contentId, postId, value)
        // A Loading result from the repository is dropped, so the value posted before the call
        // stays current.
        when (result) {
            is Result.Success -> this.disLikePostResult.postValue(result)
            is Result.Error -> this.disLikePostResult.postValue(result)
            is Result.Loading -> {
            }
        }
    } catch (exception: Exception) {
        val error = exception.message.toString()
        if ("tvNonLauncher".equals("debug", ignoreCase = true))
            Log.e("AppTag", error)
        // Failures carry the exception, with no status code.
        disLikePostResult.postValue(Result.Error(null, null, exception))
    }
}
