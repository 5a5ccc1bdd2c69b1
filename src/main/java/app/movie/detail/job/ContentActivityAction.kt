/*
 * Sends a content activity report for one content id through the movie detail view model's
 * repository. Each stage is published to reportResult: loading first, then the repository's
 * success or error.
 */
package app.movie.detail.job

import android.util.Log
import app.core.resource.Result
import com.fennolin.torletra.data.model.remote.request.ContentActivityRequest
import com.fennolin.torletra.ui.movie.detail.viewmodel.MovieDetailViewModel

class ContentActivityAction(
    private val viewModel: MovieDetailViewModel,
    private val contentId: Long,
    private val request: ContentActivityRequest
) {

    suspend fun execute() {
        try {
            // Loading is posted before the call; postValue lets execute run on any thread.
            viewModel.reportResult.postValue(Result.Loading())
            val result = viewModel.repository.setContentActivity(contentId, request)
            // Results that are neither success nor error are not posted, so observers stay in the
            // loading state.
            if (result is Result.Success<*> || result is Result.Error<*>) viewModel.reportResult.postValue(
                result
            )
        } catch (e: Exception) {
            val message = e.message.toString()
            if ("tvNonLauncher".equals("debug", ignoreCase = true)) Log.e("AppTag", message)
            viewModel.reportResult.postValue(Result.Error(exception = e))
        }
    }
}
