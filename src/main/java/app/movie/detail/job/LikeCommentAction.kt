/*
 * Likes a comment through the view model's repository, passing the comment id, request and
 * likeType. It publishes loading and then the outcome on likeCommentResult.
 */
package app.movie.detail.job

import android.util.Log
import app.core.resource.Result
import com.fennolin.torletra.data.model.remote.request.LikeCommentRequest
import com.fennolin.torletra.ui.movie.detail.viewmodel.MovieDetailViewModel

class LikeCommentAction(
    private val viewModel: MovieDetailViewModel,
    private val commentId: Long,
    private val request: LikeCommentRequest,
    private val likeType: Int
) {

    suspend fun execute() {
        try {
            // Loading is posted before the repository call so observers can show progress.
            viewModel.likeCommentResult.postValue(Result.Loading())
            val result = viewModel.repository.likeComment(commentId, request, likeType)
            if (result is Result.Success<*> || result is Result.Error<*>) viewModel.likeCommentResult.postValue(
                result
            )
        } catch (e: Exception) {
            val message = e.message.toString()
            if ("tvNonLauncher".equals("debug", ignoreCase = true)) Log.e("AppTag", message)
            // An exception from the repository call is reported as an error that holds the
            // exception, instead of propagating to the caller's coroutine.
            viewModel.likeCommentResult.postValue(Result.Error(exception = e))
        }
    }

}
