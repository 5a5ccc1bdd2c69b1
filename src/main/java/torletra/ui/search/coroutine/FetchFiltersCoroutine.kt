/*
 * Fetches the search filters for one category and reports progress on the given LiveData. It posts
 * Loading, then either Success with the parsed body or Error with the HTTP code and error body.
 */
package torletra.ui.search.coroutine

import android.util.Log
import app.core.resource.Result
import com.fennolin.torletra.data.model.remote.response.GetSearchFilterByCategoryResponse
import com.fennolin.torletra.ui.search.view_model.SearchFilterViewModel
import androidx.lifecycle.MutableLiveData

internal suspend fun fetchFilters(
    result: MutableLiveData<Result<GetSearchFilterByCategoryResponse>>,
    viewModel: SearchFilterViewModel,
    categoryId: String
) {

    try {
        result.postValue(Result.Loading())
        val res = viewModel.repository.apiService.getSearchFilterByCategory(categoryId)
        // A null body or null error body throws inside the try block, and the catch below posts it
        // as an Error with that exception.
        result.postValue(
            if (res.isSuccessful)
                Result.Success(res.body() as GetSearchFilterByCategoryResponse)
            else
                Result.Error(res.raw().code, res.errorBody()!!)
        )
    } catch (e: Exception) {
        val message = e.message.toString()
        if ("tvNonLauncher".equals("debug", ignoreCase = true)) {
            Log.e("AppTag", message)
        }
        // Any Exception, including network and parsing failures, becomes an Error with the
        // exception and no HTTP code.
        result.postValue(Result.Error(exception = e))
    }
}
