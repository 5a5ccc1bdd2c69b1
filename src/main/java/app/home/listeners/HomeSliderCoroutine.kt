/*
 * Loads the home slider into the given LiveData: Loading first, then Success with the body or
 * Error with the HTTP code and error body. postValue lets it run on a background dispatcher. Any
 * failure other than cancellation is posted as an Error carrying the exception.
 */
package app.home.listeners

import android.util.Log
import androidx.lifecycle.MutableLiveData
import kotlin.coroutines.cancellation.CancellationException
import app.core.resource.Result
import com.fennolin.torletra.data.model.remote.response.HomeSliderResponse
import com.fennolin.torletra.ui.home.HomeViewModel

suspend fun homeSliderCoroutine(
    mutableLiveData: MutableLiveData<Result<HomeSliderResponse>>,
    viewModel: HomeViewModel,
) {
    try {
        mutableLiveData.postValue(Result.Loading())
        val response = viewModel.chargeRepository.apiService.getHomeSlider()

        if (response.isSuccessful()) {
            mutableLiveData.postValue(Result.Success(response.body()!!))
        } else {
            mutableLiveData.postValue(
                Result.Error(
                    code = response.code(),
                    errorResponseBody = response.errorBody()!!
                )
            )
        }
    } catch (e: Exception) {
        // Cancellation is rethrown so a cancelled scope stops the coroutine instead of posting an
        // Error.
        if (e is CancellationException) throw e
        val message = e.message.toString()
        if ("tvNonLauncher".equals("debug", true)) {
            Log.e("AppTag", message)
        }

        // Any other exception, including a null body at the !! calls, ends as an Error, so observers
        // leave Loading.
        mutableLiveData.postValue(Result.Error(exception = e))
    }
}
