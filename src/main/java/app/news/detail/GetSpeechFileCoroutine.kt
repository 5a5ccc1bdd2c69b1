/*
 * Fetches the speech file response for a news item into speechFileResult, publishing Loading
 * before the call and a Success or Error value after it.
 */
package app.news.detail

import android.util.Log
import app.core.resource.Result
import com.fennolin.torletra.data.model.remote.response.GetSpeechFileResponse
import com.fennolin.torletra.ui.news.detail.view_model.NewsDetailViewModel

internal suspend fun NewsDetailViewModel.getSpeechFile(newsId: Long) = try {
    speechFileResult.value = Result.Loading()
    val response = repository.apiService.getSpeechFile(newsId)
    speechFileResult.value = if (response.isSuccessful) {
        Result.Success<GetSpeechFileResponse>(response.body()!!)
    } else {
        Result.Error(response.code(), response.errorBody()!!)
    }
} catch (ex: Exception) {
    val message = ex.message.toString()
    if ("tvNonLauncher".equals("debug", ignoreCase = true)) {
        Log.e("AppTag", message)
    }
    // Any exception, including a null success body, ends as an error with no status code or error
    // body.
    speechFileResult.value = Result.Error(null, null, ex)
}
