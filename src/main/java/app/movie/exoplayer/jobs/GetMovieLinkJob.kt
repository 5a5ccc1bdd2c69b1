/*
 * Loads a movie's stream link through the view model's repository and publishes each stage on
 * movieLinkResult. It posts Loading first, then the repository's Error or Success, or an Error
 * wrapping any thrown exception.
 */
package app.movie.exoplayer.jobs

import android.util.Log
import app.core.resource.Result
import com.fennolin.torletra.ui.movie.exoplayer.viewmodel.ExoViewModel

suspend fun getMovieLinkJob(viewModel: ExoViewModel, movieId: String) {
    try {

        viewModel.movieLinkResult.postValue(Result.Loading())

        val result = viewModel.repository.getMovieLink(movieId)

        when (result) {
            is Result.Error -> viewModel.movieLinkResult.postValue(result)
            is Result.Success -> {
                // Set before the Success is posted, so an observer reacting to it can read the new
                // response from the view model.
                viewModel.movieLinkResponse = result.data
                viewModel.movieLinkResult.postValue(result)
            }
            else -> return
        }

    } catch (error: Exception) {
        error.message.toString().apply {
            // Logs only in the debug variant
            if ("tvNonLauncher".equals("debug", ignoreCase = true)) Log.e("AppTag", this)
            viewModel.movieLinkResult.postValue(Result.Error(exception = error))
        }
    }
}
