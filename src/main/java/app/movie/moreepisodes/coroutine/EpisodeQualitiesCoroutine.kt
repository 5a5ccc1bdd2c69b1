/*
 * Loads the quality options for one episode into the view model's videoQualityResult, posting a
 * loading state first and then the repository's success or error.
 */
package app.movie.moreepisodes.coroutine

import android.util.Log
import app.core.resource.Result
import com.fennolin.torletra.ui.movie.more_episodes.viewmodel.SeriesMoreEpisodeViewModel

suspend fun episodeQualitiesCoroutine(viewModel: SeriesMoreEpisodeViewModel, movieId: Long, seasonId: Long, episodeId: Long) {
    try {
        viewModel.videoQualityResult.postValue(Result.Loading())
        viewModel.repository.getEpisodeQualities(movieId, seasonId, episodeId).also { result ->
            if (result is Result.Success<*> || result is Result.Error) {
                viewModel.videoQualityResult.postValue(result)
            }
        }

    } catch (e: Exception) {
        val message = e.message.toString()
        if ("tvNonLauncher".equals("debug", ignoreCase = true)) {
            Log.e("AppTag", message)
        }
        // Unlike the purchase flow, a thrown exception is wrapped as an error that carries the
        // exception itself instead of an HTTP code.
        viewModel.videoQualityResult.postValue(Result.Error(exception = e))
    }
}
