package app.movie.detail.job

import android.util.Log
import app.core.resource.Result
import com.fennolin.torletra.ui.movie.detail.viewmodel.MovieDetailViewModel

/**
 * Always fetches page index 0 of viewModel.pageSize items filtered by keyword, so each call
 * replaces the list rather than appending to it.
 */
suspend fun loadEpisodes(viewModel: MovieDetailViewModel, contentId: Long, seasonId: Long, keyword: String) {
    try {
        viewModel.episodes.value = Result.Loading()
        val response = viewModel.repository.getEpisodes(
            contentId = contentId,
            seasonId = seasonId,
            pageSize = viewModel.pageSize,
            pageIndex = 0,
            searchKey = keyword
        )
        when {
            response is Result.Success -> viewModel.episodes.value = response
            response is Result.Error -> viewModel.episodes.value = response
        }
    } catch (ex: Exception) {
        val message = ex.message.toString()
        if ("tvNonLauncher".equals("debug", ignoreCase = true)) {
            Log.e("AppTag", message)
        }
        // A thrown exception becomes Error, so a failed request does not stay in Loading.
        viewModel.episodes.value = Result.Error(exception = ex)
    }
}
