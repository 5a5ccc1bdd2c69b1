/*
 * Runs a purchase request for a content id and reports its progress through the view model's
 * buyContentResult live data. It posts a loading state first, then forwards the success or error
 * the repository returns, and turns any thrown exception into an error result with an HTTP status
 * code.
 */
package app.movie.moreepisodes.coroutine

import android.util.Log
import app.core.resource.Result
import com.fennolin.torletra.ui.movie.more_episodes.viewmodel.SeriesMoreEpisodeViewModel
import java.net.HttpURLConnection
import java.net.SocketTimeoutException

suspend fun buyContentCoroutine(viewModel: SeriesMoreEpisodeViewModel, id: Long) {
    try {
        // Posted before the repository call so an observer can show progress while the suspend
        // call runs.
        viewModel.buyContentResult.postValue(Result.Loading())
        // Only Success and Error results are forwarded; any other Result kind from the repository
        // posts nothing, so loading stays the last posted value.
        viewModel.repository.buyContent(id).also { result ->
            if (result is Result.Success)
                viewModel.buyContentResult.postValue(result)
            else if (result is Result.Error)
                viewModel.buyContentResult.postValue(result)
        }

    } catch (e: Exception) {
        val message = e.message.toString()
        if ("tvNonLauncher".equals("debug", ignoreCase = true)) {
            Log.e("AppTag", message)
        }
        // A socket timeout becomes a 504 error with no body; other exceptions become a 503
        // error with no body.
        if (e is SocketTimeoutException) {
            viewModel.buyContentResult.postValue(Result.Error(code = HttpURLConnection.HTTP_GATEWAY_TIMEOUT, errorResponseBody = null))
        } else {
            viewModel.buyContentResult.postValue(Result.Error(code = HttpURLConnection.HTTP_UNAVAILABLE, errorResponseBody = null))
        }
    }
}
