/*
 * Runs the add-comment request for the movie detail screen: it posts Loading to addCommentResult,
 * awaits repository.addComment, then posts the repository's Success or Error unchanged. Any thrown
 * exception, including a timeout, ends in an Error holding that exception, so observers see
 * Loading followed by one outcome.
 */
package app.movie.detail.job

import android.util.Log
import app.core.resource.Result
import com.fennolin.torletra.data.model.remote.request.AddCommentRequest
import com.fennolin.torletra.ui.movie.detail.viewmodel.MovieDetailViewModel
import java.net.SocketTimeoutException

 suspend fun MovieDetailViewModel.addComment(addCommentRequest: AddCommentRequest) {
    try {
        addCommentResult.postValue(Result.Loading())
        val result = repository.addComment(addCommentRequest)
        // If the repository returns Loading, nothing is posted here, so the earlier Loading stays
        // the latest value.
        when (result) {
            is Result.Success ->
                addCommentResult.postValue(result)
            is Result.Error ->
                addCommentResult.postValue(result)
            is Result.Loading -> {
            }
        }
    } catch (exception: Exception) {
        val error = exception.message.toString()
        if ("tvNonLauncher".equals("debug", ignoreCase = true))
            Log.e("AppTag", error)
        // Any exception posts an error, so Loading is not left as the last posted value.
        when (exception) {
            is SocketTimeoutException -> {
                addCommentResult.postValue(Result.Error(null, null, exception))
            }
            else -> {
                addCommentResult.postValue(Result.Error(null, null, exception))
            }
        }
    }
}
