/*
 * Loads one content item's details into viewModel.contentDetail, posting Loading first, then the
 * repository's Success or Error as returned, or an Error wrapping any exception thrown along the
 * way.
 */
package app.movie.detail.job

import android.util.Log
import app.core.resource.Result
import com.fennolin.torletra.ui.movie.detail.viewmodel.MovieDetailViewModel

suspend fun loadContentDetail(viewModel: MovieDetailViewModel, contentId: Long) {
    try {
        // Posted before the fetch so observers can show progress; LiveData may coalesce this with
        // the result if both are posted before the main thread dispatches.
        viewModel.contentDetail.postValue(Result.Loading())
        val response = viewModel.repository.getContentDetail(contentId)
        when {
            response is Result.Success -> viewModel.contentDetail.postValue(response)
            response is Result.Error -> viewModel.contentDetail.postValue(response)
        }
    } catch (ex: Exception) {
        val message = ex.message.toString()
        if ("tvNonLauncher".equals("debug", ignoreCase = true)) {
            Log.e("AppTag", message)
        }
        viewModel.contentDetail.postValue(Result.Error(exception = ex))
    }
}
