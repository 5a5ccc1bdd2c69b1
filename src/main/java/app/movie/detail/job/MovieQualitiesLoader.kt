/*
 * Loads a movie's available qualities into viewModel.videoQualities, posting Loading, then the
 * repository's Success or Error, or an Error built from any thrown exception.
 */
package app.movie.detail.job

import android.util.Log
import app.core.resource.Result
import com.fennolin.torletra.ui.movie.detail.viewmodel.MovieDetailViewModel

suspend fun loadMovieQualities(viewModel: MovieDetailViewModel, contentId: Long) {
    try {
        viewModel.videoQualities.postValue(Result.Loading())
        val response = viewModel.repository.getMovieQualities(contentId)
        // A Result that is neither Success nor Error is not posted, so the earlier Loading stays
        // visible.
        when {
            response is Result.Success -> viewModel.videoQualities.postValue(response)
            response is Result.Error -> viewModel.videoQualities.postValue(response)
        }
    } catch (ex: Exception) {
        val message = ex.message.toString()
        if ("tvNonLauncher".equals("debug", ignoreCase = true)) {
            Log.e("AppTag", message)
        }
        viewModel.videoQualities.postValue(Result.Error(exception = ex))
    }
}
