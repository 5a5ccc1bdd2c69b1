/*
 * Fetches the download link for one episode at a chosen quality and posts only the link string to
 * viewModel.downloadMessage. Unlike the list loaders it posts no Loading state, and error results
 * or exceptions post nothing.
 */
package app.movie.detail.job

import android.util.Log
import app.core.resource.Result
import com.fennolin.torletra.ui.movie.detail.viewmodel.MovieDetailViewModel
import java.net.SocketTimeoutException

suspend fun loadEpisodeDownloadLink(
    viewModel: MovieDetailViewModel,
    contentId: Long,
    seasonId: Long,
    episodeId: Long,
    qualityId: Long
) {
    try {
        val response =
            viewModel.repository.getEpisodeDownloadLink(contentId, seasonId, episodeId, qualityId)
        // A Success whose data or downloadLink is null throws NullPointerException at the !!,
        // which the catch below absorbs, so nothing is posted.
        when (response) {
            is Result.Success -> viewModel.downloadMessage.postValue(response.data?.downloadLink!!)
            is Result.Error -> {}
            else -> {}
        }
    } catch (ex: Exception) {
        val message = ex.message.toString()
        if ("tvNonLauncher".equals("debug", ignoreCase = true)) {
            Log.e("AppTag", message)
        }
        // Timeouts and every other exception end here with no value posted.
        when (ex) {
            is SocketTimeoutException -> {}
            else -> {}
        }
    }
}
