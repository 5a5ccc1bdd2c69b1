/*
 * Likes a post within a content item through the view model's repository. It publishes loading,
 * then the repository's success or error, on likePostResult.
 */
package app.movie.detail.job

import android.util.Log
import app.core.resource.Result
import com.fennolin.torletra.data.model.remote.request.LikePostRequest
import com.fennolin.torletra.ui.movie.detail.viewmodel.MovieDetailViewModel

class LikePostAction(
    private val viewModel: MovieDetailViewModel,
    private val contentId: Long,
    private val postId: Long,
    private val request: LikePostRequest,
) {

    suspend fun execute() {
        try {
            // Loading is posted first; postValue lets the caller's coroutine run on any thread.
            viewModel.likePostResult.postValue(Result.Loading())
            val result = viewModel.repository.likePost(contentId, postId, request)
            // Other result kinds are dropped, which leaves likePostResult at loading.
            if (result is Result.Success<*> || result is Result.Error<*>) viewModel.likePostResult.postValue(
                result
            )
        } catch (e: Exception) {
            val message = e.message.toString()
            if ("tvNonLauncher".equals("debug", ignoreCase = true)) Log.e("AppTag", message)
            // Exceptions are caught and posted as an error, so execute does not throw them to its
            // caller.
            viewModel.likePostResult.postValue(Result.Error(exception = e))
        }
    }

}
