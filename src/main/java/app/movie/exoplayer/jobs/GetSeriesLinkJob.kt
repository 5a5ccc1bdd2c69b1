/*
 * Fetches an episode link by show, season and episode keys, sharing movieLinkResult and
 * movieLinkResponse with the movie link job, so a series result replaces any movie result held
 * there.
 */
package app.movie.exoplayer.jobs

import android.util.Log
import app.core.resource.Result
import com.fennolin.torletra.ui.movie.exoplayer.viewmodel.ExoViewModel

suspend fun getSeriesLinkJob(
    viewModel: ExoViewModel,
    showId: String,
    seasonKey: String,
    episodeKey: String,
) {
    try {

        viewModel.movieLinkResult.postValue(Result.Loading())

        val result = viewModel.repository.getSeriesLink(showId, seasonKey, episodeKey)

        when (result) {
            is Result.Error -> viewModel.movieLinkResult.postValue(result)
            is Result.Success -> {
                viewModel.movieLinkResponse = result.data
                viewModel.movieLinkResult.postValue(result)
            }
            else -> return
        }

    } catch (error: Exception) {
        // A null exception message becomes the text "null" here; the Error posted below carries
        // the exception itself.
        error.message.toString().apply {
            // Logs only in the debug variant
            if ("tvNonLauncher".equals("debug", ignoreCase = true)) Log.e("AppTag", this)
            viewModel.movieLinkResult.postValue(Result.Error(exception = error))
        }
    }
}
