/*
 * Sends a delete of the content activity given by contentId and the request body, and reports
 * through deleteResult: Loading first, then the repository's Success or Error as returned.
 */
package app.movie.detail.job

import android.util.Log
import app.core.resource.Result
import com.fennolin.torletra.data.model.remote.request.ContentActivityRequest
import com.fennolin.torletra.ui.movie.detail.viewmodel.MovieDetailViewModel

suspend fun MovieDetailViewModel.deleteContentActivity(contentId: Long, value: ContentActivityRequest) {
    try {
        deleteResult.postValue(Result.Loading())
        val result = this.repository.deleteContentActivity(contentId, value)
        when (result) {
            is Result.Success -> deleteResult.postValue(result)
            is Result.Error -> deleteResult.postValue(result)
            is Result.Loading -> {
            }
        }
    } catch (exception: Exception) {
        val error = exception.message.toString()
        if ("tvNonLauncher".equals("debug", ignoreCase = true))
            Log.e("AppTag", error)
        // Unlike buyContent, no status code is set here; the Error carries the exception itself.
        deleteResult.postValue(Result.Error(null, null, exception))
    }
}
