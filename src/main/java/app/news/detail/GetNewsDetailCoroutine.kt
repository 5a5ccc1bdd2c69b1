/*
 * Requests the magazine content for a news item and exposes it through newsMagazine as a Loading,
 * Success or Error result.
 */
package app.news.detail

import android.util.Log
import app.core.resource.Result
import com.fennolin.torletra.data.model.others.my_list.NewsMagazineEntity
import com.fennolin.torletra.ui.news.detail.view_model.NewsDetailViewModel

internal suspend fun NewsDetailViewModel.getNewsDetail(newsId: Long) = try {
    // Loading is published before the suspending call so observers can react while the request is
    // in flight.
    newsMagazine.value = Result.Loading()
    val response = repository.apiService.getContentMagazine(newsId)
    newsMagazine.value = if (response.isSuccessful) {
        Result.Success<NewsMagazineEntity>(response.body()!!)
    } else {
        Result.Error(response.code(), response.errorBody()!!)
    }
} catch (ex: Exception) {
    val message = ex.message.toString()
    if ("tvNonLauncher".equals("debug", ignoreCase = true)) {
        Log.e("AppTag", message)
    }
    newsMagazine.value = Result.Error(null, null, ex)
}
