/*
 * Fetches the activity of a piece of content into contentActivity. It posts Loading before the
 * repository call, then its Success or Error as returned.
 */
package app.movie.detail.job

import android.util.Log
import app.core.resource.Result
import com.fennolin.torletra.ui.movie.detail.viewmodel.MovieDetailViewModel

suspend fun MovieDetailViewModel.getContentActivity(contentId: Long) {
    try {
        contentActivity.postValue(Result.Loading())
        val response = repository.getContentActivity(contentId)

        when (response) {
            is Result.Success ->
                contentActivity.postValue(response)
            is Result.Error ->
                contentActivity.postValue(response)
            is Result.Loading -> {
            }
        }
    } catch (exception: Exception) {
        val error = exception.message.toString()
        if ("tvNonLauncher".equals("debug", ignoreCase = true))
            Log.e("AppTag", error)
        // Any exception, including timeouts and cancellation, ends as an Error holding that
        // exception, so Loading is replaced.
        contentActivity.postValue(Result.Error(null, null, exception))
    }
}
