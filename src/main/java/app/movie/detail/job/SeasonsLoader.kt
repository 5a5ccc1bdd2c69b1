/*
 * Loads the season list for one content id into viewModel.seasons, following the same
 * Loading-then-result pattern as the other loaders in this package.
 */
package app.movie.detail.job

import android.util.Log
import app.core.resource.Result
import com.fennolin.torletra.ui.movie.detail.viewmodel.MovieDetailViewModel

suspend fun loadSeasons(viewModel: MovieDetailViewModel, contentId: Long) {
    try {
        viewModel.seasons.postValue(Result.Loading())
        // Suspends until the repository returns; postValue lets the result reach main-thread
        // observers whatever dispatcher this runs on.
        val response = viewModel.repository.getSeasons(contentId)
        when {
            response is Result.Success -> viewModel.seasons.postValue(response)
            response is Result.Error -> viewModel.seasons.postValue(response)
        }
    } catch (ex: Exception) {
        val message = ex.message.toString()
        if ("tvNonLauncher".equals("debug", ignoreCase = true)) {
            Log.e("AppTag", message)
        }
        // The exception itself is kept in the Error so observers can inspect its type.
        viewModel.seasons.postValue(Result.Error(exception = ex))
    }
}
