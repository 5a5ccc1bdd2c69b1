/*
 * Fetches one page of the user's news activities for the given categories and content type,
 * publishing Loading first and then the parsed body, the HTTP error, or the thrown exception to
 * the LiveData passed in by the caller.
 */
package app.mylist.news.coroutine

import android.util.Log
import androidx.lifecycle.MutableLiveData
import app.core.resource.Result
import com.fennolin.torletra.data.model.remote.response.MyListNewsResponse
import com.fennolin.torletra.ui.my_list.viewModel.MyListNewsViewModel

internal suspend fun MyListNewsViewModel.getMyListNews(
    liveData: MutableLiveData<Result<MyListNewsResponse>>,
    categories: List<String>,
    contentType: String,
    page: Int,
    userId: Int,
) = try {
    liveData.value = Result.Loading()
    val response = repository.apiService.getMyNewsActivities(categories, contentType, page, userId)
    liveData.value = if (response.isSuccessful) {
        Result.Success(response.body()!!)
    } else {
        Result.Error(response.code(), response.errorBody()!!)
    }
} catch (e: Exception) {
    val message = e.message.toString()
    if ("tvNonLauncher".equals("debug", ignoreCase = true)) {
        Log.e("AppTag", message)
    }
    // Network or parsing failures carry no HTTP code or error body, only the exception, and this
    // includes a null success body rejected by the non-null assertion.
    liveData.value = Result.Error(null, null, e)
}
