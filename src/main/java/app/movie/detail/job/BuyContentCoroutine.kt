/*
 * Runs a purchase of the content with the given id. Loading is posted to buyContentResult, then
 * the repository's Success or Error is posted as returned.
 */
package app.movie.detail.job

import android.util.Log
import app.core.resource.Result
import com.fennolin.torletra.ui.movie.detail.viewmodel.MovieDetailViewModel
import java.net.SocketTimeoutException

 suspend fun MovieDetailViewModel.buyContent(contentId: Long) {
    try {
        buyContentResult.postValue(Result.Loading())
        val result = repository.buyContent(contentId)
        // A Loading reply adds no post, so Loading stays the latest value.
        when (result) {
            is Result.Success -> buyContentResult.postValue(result)
            is Result.Error -> buyContentResult.postValue(result)
            is Result.Loading -> {
            }
        }
    } catch (exception: Exception) {
        // Catching Exception also catches coroutine cancellation, which then posts 503 like any
        // other non-timeout failure.
        val error = exception.message.toString()
        if ("tvNonLauncher".equals("debug", ignoreCase = true))
            Log.e("AppTag", error)
        // A timeout posts code 504 without the exception. Other exceptions post code 503.
        when (exception) {
            is SocketTimeoutException ->
                buyContentResult.postValue(
                    Result.Error(504, null))
            else ->
                buyContentResult.postValue(
                    Result.Error(503, null))
        }
    }
}
