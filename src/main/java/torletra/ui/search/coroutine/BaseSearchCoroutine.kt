/*
 * Runs one search request for a query, filter list, page and size, and reports the outcome through
 * the given LiveData. It posts Loading first, then either Success with the parsed body, Error with
 * the HTTP code and error body, or Error with the thrown exception.
 */
package torletra.ui.search.coroutine

import android.util.Log
import app.core.resource.Result
import com.fennolin.torletra.data.model.remote.response.GetSearchResultResponse
import com.fennolin.torletra.ui.search.view_model.SearchMainViewModel
import androidx.lifecycle.MutableLiveData

internal suspend fun baseSearch(
    result: MutableLiveData<Result<GetSearchResultResponse>>,
    viewModel: SearchMainViewModel,
    query: String,
    filter: List<String>,
    page: Int?,
    size: Int?
) {
    try {
        // postValue hands values to the main thread. If the final result is posted before that
        // thread runs, observers may see only the final value.
        result.postValue(Result.Loading())
        val response = viewModel.repository.apiService.searchContents(page, size, query, filter)
        // A null body or null error body throws inside the try block, so it ends as an Error that
        // carries the exception.
        result.postValue(
            if (response.isSuccessful)
                Result.Success(response.body() as GetSearchResultResponse)
            else
                Result.Error(response.raw().code, response.errorBody()!!)
        )
    } catch (e: Exception) {
        val message = e.message.toString()
        if ("tvNonLauncher".equals("debug", ignoreCase = true)) {
            Log.d("AppTag", message)
        }
        result.postValue(Result.Error(exception = e))
    }
}
