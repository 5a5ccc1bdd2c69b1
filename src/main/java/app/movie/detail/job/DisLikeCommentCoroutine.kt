/*
 * Sends a dislike for the comment with the given id and reports through unlikeCommentResult:
 * Loading first, then whatever Success or Error the repository returns.
 */
package app.movie.detail.job

import android.util.Log
import app.core.resource.Result
import com.fennolin.torletra.data.model.remote.request.DisLikeCommentRequest
import com.fennolin.torletra.ui.movie.detail.viewmodel.MovieDetailViewModel

suspend fun MovieDetailViewModel.disLikeComment(commentId: Long, value: DisLikeCommentRequest, position: Int) {
    try {
        unlikeCommentResult.postValue(Result.Loading())
        // position is only forwarded to the repository; this function does not use it otherwise.
        val result = this.repository.disLikeComment(commentId, value, position)
        when (result) {
            is Result.Success -> unlikeCommentResult.postValue(result)
            is Result.Error -> unlikeCommentResult.postValue(result)
            is Result.Loading -> {
            }
        }
    } catch (exception: Exception) {
        val error = exception.message.toString()
        if ("tvNonLauncher".equals("debug", ignoreCase = true))
            Log.e("AppTag", error)
        // Every exception, cancellation included, becomes an Error carrying it.
        unlikeCommentResult.postValue(Result.Error(null, null, exception))
    }
}
