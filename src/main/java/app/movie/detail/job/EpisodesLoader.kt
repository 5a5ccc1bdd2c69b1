package app.movie.detail.job

import android.util.Log
import app.core.resource.Result
import com.fennolin.torletra.ui.movie.detail.viewmodel.MovieDetailViewModel

/**
 * Always fetches the first viewModel.pageSize items (offset 0), so each call replaces the list
 * rather than appending to it. The keyword is not sent: the episode request has no search field.
 */
suspend fun loadEpisodes(viewModel: MovieDetailViewModel, contentId: Long, seasonId: Long, keyword: String) {
    try {
        viewModel.episodes.postValue(Result.Loading())
        val response = viewModel.repository.getEpisodes(contentId, seasonId, viewModel.pageSize, 0)
        when {
            response is Result.Success -> viewModel.episodes.postValue(response)
            response is Result.Error -> viewModel.episodes.postValue(response)
        }
    } catch (ex: Exception) {
        val message = ex.message.toString()
        if ("tvNonLauncher".equals("debug", ignoreCase = true)) {
            Log.e("AppTag", message)
        }
        // A thrown exception becomes Error, so a failed request does not stay in Loading.
        viewModel.episodes.postValue(Result.Error(exception = ex))
    }
}
