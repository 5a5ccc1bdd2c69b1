/*
 * Fetches one page of a category list from the API service and publishes each stage of the request
 * into the supplied LiveData: first Loading, then Success, Error or an exception-based result.
 * start launches invoke on the IO dispatcher inside the view model's scope, so the job is
 * cancelled along with the view model. invoke can also be awaited directly from another coroutine.
 */
package app.movie.morelist

import android.util.Log
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.util.AppHelpers
import app.core.resource.Result
import com.fennolin.torletra.data.model.remote.response.GetMoreListByCategoryResponse
import com.fennolin.torletra.ui.movie.more_list.view_model.MovieMoreListViewModel
import androidx.lifecycle.MutableLiveData

class CategoryListLoader(
    private val liveData: MutableLiveData<Result<GetMoreListByCategoryResponse>>,
    private val viewModel: MovieMoreListViewModel,
    private val type: String,
    private val genreCode: String,
    private val size: Int,
    private val offset: Int
) {

    /**
     * Runs the load on the IO dispatcher in the view model's scope.
     */
    fun start(): Job = viewModel.viewModelScope.launch(Dispatchers.IO) { invoke() }

    suspend operator fun invoke() {
        try {
            liveData.postValue(Result.Loading())

            // The type, genre and paging window are fixed when the loader is built, so another
            // page or filter needs a new instance.
            val response = viewModel.repository.apiService.getMoreListByCategory(
                type = type,
                genreCode = genreCode,
                size = size,
                offset = offset
            )
            // An unsuccessful status does not throw; it is reported as Error carrying the status
            // code and the raw error body.
            if (response.isSuccessful) {
                liveData.postValue(Result.Success(response.body()!!))
            } else {
                liveData.postValue(Result.Error(response.code(), response.errorBody()!!))
            }
        } catch (e: Exception) {
            val msg = e.message.toString()
            if ("tvNonLauncher".equals("debug", ignoreCase = true)) Log.e("AppTag", msg)
            // Exceptions from the request or from reading the response are caught here. They are
            // passed to AppHelpers.postResult together with this LiveData, with no status code or
            // error body.
            AppHelpers.postResult(null, null, e, 3, liveData)
        }
    }
}
