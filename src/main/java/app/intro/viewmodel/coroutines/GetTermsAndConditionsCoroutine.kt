package app.intro.viewmodel.coroutines

import android.util.Log
import androidx.lifecycle.MutableLiveData
import app.core.resource.Result
import com.fennolin.torletra.data.model.remote.response.GetTermsAndConditionsResponse
import com.fennolin.torletra.ui.intro.viewmodel.IntroViewModel

class GetTermsAndConditionsCoroutine(
    private val resultLiveData: MutableLiveData<Result<GetTermsAndConditionsResponse>>,
    private val viewModel: IntroViewModel
) {
    /**
     * Posts with postValue, so it may run on any thread (the callers use IO). Observers always see
     * Loading before any result.
     */
    suspend fun run() {
        try {
            resultLiveData.postValue(Result.Loading())
            val response = viewModel.repository.apiService.getTermsAndConditions()
            if (response.isSuccessful) {
                // A successful response with no body throws here, and the catch posts that as
                // Result.Error.
                resultLiveData.postValue(Result.Success(response.body()!!))
            } else {
                resultLiveData.postValue(Result.Error(response.code(), response.errorBody()))
            }
        } catch (e: Exception) {
            // A null message becomes the text "null".
            val message = e.message.toString()
            // Error logging, enabled only in debug builds
            if ("tvNonLauncher".equals("debug", ignoreCase = true)) {
                Log.e("AppTag", message)
            }
            resultLiveData.postValue(Result.Error(exception = e))
        }
    }
}
