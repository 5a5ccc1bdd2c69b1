/*
 * Loads the quality options for one episode, addressed by content, season and episode ids, into
 * viewModel.videoQualities as Loading, then Success or Error.
 */
package app.movie.detail.job

import android.util.Log
import app.core.resource.Result
import com.fennolin.torletra.ui.movie.detail.viewmodel.MovieDetailViewModel

suspend fun loadEpisodeQualities(
    viewModel: MovieDetailViewModel,
    contentId: Long,
    seasonId: Long,
    episodeId: Long
) {
    try {
        // videoQualities is shared with loadMovieQualities, so whichever call posts last decides
        // what observers see.
        viewModel.videoQualities.postValue(Result.Loading())
        val response = viewModel.repository.getEpisodeQualities(contentId, seasonId, episodeId)
        when {
            response is Result.Success -> viewModel.videoQualities.postValue(response)
            response is Result.Error -> viewModel.videoQualities.postValue(response)
        }
    } catch (ex: Exception) {
        val message = ex.message.toString()
        if ("tvNonLauncher".equals("debug", ignoreCase = true)) {
            Log.e("AppTag", message)
        }
        // A thrown exception becomes an Error carrying it, so a failed call does not leave
        // observers stuck on Loading.
        viewModel.videoQualities.postValue(Result.Error(exception = ex))
    }
}
