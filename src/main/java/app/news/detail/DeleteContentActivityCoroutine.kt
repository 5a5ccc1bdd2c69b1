/*
 * Deletes a content activity for a news item and reports progress through the view model's
 * updateResult, which is set to Loading before the request and then replaced by a success or error
 * value.
 */
package app.news.detail

import android.util.Log
import app.core.resource.Result
import com.fennolin.torletra.data.model.remote.request.ContentActivityRequest
import com.fennolin.torletra.data.model.remote.response.EmptyResponse
import com.fennolin.torletra.ui.news.detail.view_model.NewsDetailViewModel

internal suspend fun NewsDetailViewModel.deleteContentActivity(
    newsId: Long,
    body: ContentActivityRequest
) = try {
    updateResult.value = Result.Loading()
    val response = repository.apiService.deleteContentActivity(newsId, body)
    // Assigning LiveData.value directly means this must run on the main thread.
    updateResult.value = if (response.isSuccessful) {
        Result.Success<EmptyResponse>(response.body()!!)
    } else {
        Result.Error(response.code(), response.errorBody()!!)
    }
} catch (ex: Exception) {
    val message = ex.message.toString()
    if ("tvNonLauncher".equals("debug", ignoreCase = true)) {
        Log.e("AppTag", message)
    }
    updateResult.value = Result.Error(null, null, ex)
}
