/*
 * Loads comments for a piece of content into comments. It posts Loading, then the repository's
 * Success or Error, or an Error wrapping any thrown exception.
 */
package app.movie.detail.job

import android.util.Log
import app.core.resource.Result
import com.fennolin.torletra.ui.movie.detail.viewmodel.MovieDetailViewModel

suspend fun MovieDetailViewModel.getComments(contentId: Long) {
    try {
        comments.postValue(Result.Loading())
        // pageSize comes from the view model and the last argument is fixed at 0, so every call
        // sends the same arguments for a given contentId.
        val result = repository.getComments(contentId, pageSize, 0)

        when (result) {
            is Result.Success ->
                this.comments.postValue(result)
            is Result.Error ->
                this.comments.postValue(result)
            is Result.Loading -> {
            }
        }
    } catch (exception: Exception) {
        val error = exception.message.toString()
        if ("tvNonLauncher".equals("debug", ignoreCase = true))
            Log.e("AppTag", error)
        comments.postValue(Result.Error(null, null, exception))
    }
}
