/*
 * Loads the content activity for one news item into contentActivityResult, moving from Loading to
 * Success with the response body, or to Error with the HTTP status code and error body.
 */
package app.news.detail

import android.util.Log
import app.core.resource.Result
import com.fennolin.torletra.data.model.remote.response.GetContentActivityResponse
import com.fennolin.torletra.ui.news.detail.view_model.NewsDetailViewModel

internal suspend fun NewsDetailViewModel.getContentActivity(newsId: Long) = try {
    contentActivityResult.value = Result.Loading()
    val response = repository.apiService.getContentActivity(newsId)
    contentActivityResult.value = if (response.isSuccessful) {
        Result.Success<GetContentActivityResponse>(response.body()!!)
    } else {
        // Non-2xx replies land here; a missing error body throws, and the catch reports that as an
        // exception error.
        Result.Error(response.code(), response.errorBody()!!)
    }
} catch (ex: Exception) {
    val message = ex.message.toString()
    if ("tvNonLauncher".equals("debug", ignoreCase = true)) {
        Log.e("AppTag", message)
    }
    contentActivityResult.value = Result.Error(null, null, ex)
}
