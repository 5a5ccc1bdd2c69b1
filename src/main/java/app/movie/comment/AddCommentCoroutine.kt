/*
 * Adds a comment through the repository and publishes Loading, then the repository's Success or
 * Error, on addCommentResult. Any thrown exception is handed to AppHelpers.postResult with the
 * same target.
 */
package app.movie.comment

import android.util.Log
import app.core.resource.Result
import app.util.AppHelpers
import com.fennolin.torletra.data.model.remote.request.AddCommentRequest
import com.fennolin.torletra.ui.movie.comment.viewmodel.MovieMoreCommentViewModel

internal suspend fun MovieMoreCommentViewModel.runAddComment(request: AddCommentRequest) {
    try {
        addCommentResult.postValue(Result.Loading())
        val response = repository.addComment(request)
        // A result that is neither Success nor Error is never posted, so Loading stays.
        if (response is Result.Success || response is Result.Error) {
            addCommentResult.postValue(response)
        }
    } catch (e: Exception) {
        if ("tvNonLauncher".equals("debug", ignoreCase = true)) Log.e("AppTag", e.message.toString())
        AppHelpers.postResult(null, null, e, 3, addCommentResult)
    }
}
