/*
 * Runs one getTabMoreSections request for a time window and page and posts Loading and then
 * Success or Error into a LiveData the caller supplies. That LiveData has the same type that
 * ChannelMoreObserver consumes. start launches the work on the IO dispatcher in viewModelScope, so
 * the work is cancelled when the view model is cleared.
 */
package app.tv.viewmodel.jobs

import android.util.Log
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import androidx.lifecycle.MutableLiveData
import app.core.resource.Result
import com.fennolin.torletra.data.model.remote.response.GetTabMoreSectionsResponse
import com.fennolin.torletra.ui.tv.view_model.TvViewModel

class TvGetSectionLambda(
    private val result: MutableLiveData<Result<GetTabMoreSectionsResponse>>,
    private val viewModel: TvViewModel,
    private val startTime: Long,
    private val endTime: Long,
    private val page: Int,
    private val pageSize: Int,
) {

    /**
     * Runs the load on the IO dispatcher in the view model's scope.
     */
    fun start(): Job = viewModel.viewModelScope.launch(Dispatchers.IO) { invoke() }
    /**
     * invoke can also be called directly from a coroutine, and it then runs on that coroutine's
     * dispatcher.
     */
    suspend operator fun invoke() {
        try {
            // postValue is used because this can run off the main thread. Values posted before the
            // main thread runs are merged into the last one, so an observer may never see Loading.
            result.postValue(Result.Loading())
            val apiResult = viewModel.repository.getTabMoreSections(
                startTime,
                endTime,
                page,
                pageSize
            )
            // isSuccessful covers HTTP status codes 200 to 299, and the response body becomes the
            // Success data.
            result.postValue(if (apiResult.isSuccessful) {
                Result.Success(apiResult.body()!!)
            } else {
                // Error keeps the status code and the raw error body, which the observer hands to
                // DialogHelper.
                Result.Error(
                    apiResult.code(),
                    apiResult.errorBody()!!
                )
            })
        } catch (e: Exception) {
            val message = e.message.toString()
            if ("tvNonLauncher".equals("debug", ignoreCase = true)) {
                Log.e("AppTag", message)
            }
            // Network or parsing exceptions become an Error that carries only the exception.
            result.postValue(Result.Error(exception = e))
        }
    }
}
