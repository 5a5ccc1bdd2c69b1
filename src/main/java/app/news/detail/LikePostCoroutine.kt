/*
 * Sends a like request for a news item on behalf of a user and publishes the outcome to
 * likePostResult: Loading first, then the LikePostResponse on success, or an error holding either
 * the HTTP code and error body or the caught exception.
 */
package app.news.detail

import android.util.Log
import app.core.resource.Result
import com.fennolin.torletra.data.model.remote.request.LikePostRequest
import com.fennolin.torletra.data.model.remote.response.LikePostResponse
import com.fennolin.torletra.ui.news.detail.view_model.NewsDetailViewModel

internal suspend fun NewsDetailViewModel.likePost(
    newsId: Long,
    userId: Long,
    request: LikePostRequest
) = try {
    likePostResult.value = Result.Loading()
    val response = repository.apiService.likePost(newsId, userId, request)
    likePostResult.value = if (response.isSuccessful) {
        Result.Success<LikePostResponse>(response.body()!!)
    } else {
        Result.Error(response.code(), response.errorBody()!!)
    }
} catch (e: Exception) {
    val message = e.message.toString()
    if ("tvNonLauncher".equals("debug", ignoreCase = true)) {
        Log.e("AppTag", message)
    }
    likePostResult.value = Result.Error(null, null, e)
}
