/*
 * Loads one page of channels for a category with an optional search query and publishes the
 * progress and outcome through the view model's channelsState.
 */
package app.tv.viewmodel.jobs

import android.util.Log
import app.core.resource.Result
import com.fennolin.torletra.ui.tv.view_model.TvViewModel

class TvGetChannelsLambda(
    private val viewModel: TvViewModel,
    private val categoryId: Int,
    private val query: String?,
) {
    suspend operator fun invoke() {
        try {
            viewModel.channelsState.postValue(Result.Loading())
            val result = viewModel.repository.getChannels(
                viewModel.pageSize,
                categoryId,
                query.orEmpty(),
                "creation",
                "asc"
            )
            // Any other kind of result is not posted, which leaves channelsState at Loading.
            if (result is Result.Success || result is Result.Error) {
                viewModel.channelsState.postValue(result)
            }
        } catch (e: Exception) {
            val message = e.message.toString()
            if ("tvNonLauncher".equals("debug", ignoreCase = true)) {
                Log.e("AppTag", message)
            }
            // The Error carries only the exception, with no status code or error body.
            viewModel.channelsState.postValue(Result.Error(exception = e))
        }
    }
}
