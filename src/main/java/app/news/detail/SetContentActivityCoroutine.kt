/*
 * Sends one content-activity request for the given id and publishes its progress into the view
 * model's removeResult. Loading is set first, then either Success with the response body or Error
 * with the HTTP code and error body. Any exception along the way becomes an Error that holds the
 * exception.
 */
package app.news.detail

import android.util.Log
import app.core.resource.Result
import com.fennolin.torletra.data.model.remote.request.ContentActivityRequest
import com.fennolin.torletra.data.model.remote.response.EmptyResponse
import com.fennolin.torletra.ui.news.detail.view_model.NewsDetailViewModel

class SetContentActivityCoroutine(
    private val viewModel: NewsDetailViewModel,
    private val id: Long,
    private val request: ContentActivityRequest
) {
    suspend operator fun invoke() {
        try {
            viewModel.removeResult.value = Result.Loading()

            viewModel.repository.apiService.addContentActivity(
                id, request
            ).apply {
                // A successful response with no body throws at body()!!, so it reaches the catch
                // branch rather than becoming a Success.
                val result: Result<EmptyResponse> =
                    if (isSuccessful) Result.Success(body()!!)
                    else Result.Error<EmptyResponse>(raw().code, errorBody()!!)

                viewModel.removeResult.value = result
            }
        } catch (e: Exception) {
            e.message.toString().apply {
                // Always false here, so the log call does not run
                if ("tvNonLauncher".equals("debug", true)) Log.e("AppTag", this)
            }
            viewModel.removeResult.value = Result.Error(exception = e)
        }

    }
}
