/*
 * Fetches the download link for one episode at a given quality and posts the link string to the
 * view model's downloadIdResult.
 */
package app.movie.moreepisodes.coroutine

import android.util.Log
import app.core.resource.Result
import com.fennolin.torletra.ui.movie.more_episodes.viewmodel.SeriesMoreEpisodeViewModel
import java.net.SocketTimeoutException

suspend fun episodeDownloadLinkCoroutine(viewModel: SeriesMoreEpisodeViewModel, movieId: Long, seasonId: Long, episodeId: Long, qualityId: Long) {
    try {
        // The repository result is the receiver of run, so the when tests its type through this
        // and reads data directly.
        viewModel.repository.getEpisodeDownloadLink(movieId, seasonId, episodeId, qualityId).run {
            when {
                this is Result.Success -> {
                    // The link is force-unwrapped, so a success with null data or a null link
                    // throws inside the try, is caught below, and posts nothing.
                    viewModel.downloadIdResult.postValue(data?.downloadLink!!)
                }
                this is Result.Error -> {

                }
            }
        }
    } catch (e: Exception) {
        val message = e.message.toString()
        if ("tvNonLauncher".equals("debug", ignoreCase = true)) {
            Log.e("AppTag", message)
        }
        if (e is SocketTimeoutException) {
        }
    }
}
