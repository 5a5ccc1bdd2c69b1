/*
 * Sends a VerifyMobileRequest to the repository's verifyOtp endpoint and reports the outcome to a
 * LiveData of Result<VerifyMobileResponse>, as the login flow does. The caller builds it with the
 * LiveData, view model and request, then calls run from a coroutine.
 */
package app.intro.viewmodel.coroutines

import android.util.Log
import androidx.lifecycle.MutableLiveData
import app.core.resource.Result
import com.fennolin.torletra.data.model.remote.request.VerifyMobileRequest
import com.fennolin.torletra.data.model.remote.response.VerifyMobileResponse
import com.fennolin.torletra.ui.intro.viewmodel.IntroViewModel

class VerifyMobileCoroutine(
    private val resultLiveData: MutableLiveData<Result<VerifyMobileResponse>>,
    private val viewModel: IntroViewModel,
    private val request: VerifyMobileRequest
) {
    /**
     * Uses the same VerifyMobileResponse result type as LoginWithPodCoroutine. Posts Loading
     * first, then one Success or Error, with postValue.
     */
    suspend fun run() {
        // CancellationException is also an Exception, so cancelling the calling coroutine during
        // verifyOtp posts an Error instead of propagating.
        try {
            resultLiveData.postValue(Result.Loading())
            val response = viewModel.repository.apiService.verifyOtp(request)
            if (response.isSuccessful) {
                resultLiveData.postValue(Result.Success(response.body()!!))
            } else {
                resultLiveData.postValue(Result.Error(response.code(), response.errorBody()!!))
            }
        } catch (e: Exception) {
            // e.message may be null, and toString turns that into the text "null", so the log call
            // always gets a non-null string.
            val message = e.message.toString()
            // Error logging, enabled only in debug builds
            if ("tvNonLauncher".equals("debug", ignoreCase = true)) {
                Log.e("AppTag", message)
            }
            resultLiveData.postValue(Result.Error(exception = e))
        }
    }
}
