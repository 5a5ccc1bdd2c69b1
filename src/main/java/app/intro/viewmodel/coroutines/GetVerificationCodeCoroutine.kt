package app.intro.viewmodel.coroutines

import android.util.Log
import androidx.lifecycle.MutableLiveData
import app.core.resource.Result
import com.fennolin.torletra.data.model.remote.request.GetVerificationCodeRequest
import com.fennolin.torletra.data.model.remote.response.GetVerificationCodeResponse
import com.fennolin.torletra.ui.intro.viewmodel.IntroViewModel

class GetVerificationCodeCoroutine(
    private val resultLiveData: MutableLiveData<Result<GetVerificationCodeResponse>>,
    private val viewModel: IntroViewModel,
    private val request: GetVerificationCodeRequest
) {
    /**
     * Posts Loading, then one Success or Error. postValue hands each to the main thread, so this
     * may run on the IO dispatcher.
     */
    suspend fun run() {
        try {
            resultLiveData.postValue(Result.Loading())
            val response = viewModel.repository.apiService.requestVerificationCode(request)
            if (response.isSuccessful) {
                resultLiveData.postValue(Result.Success(response.body()!!))
            } else {
                // A null error body throws here, and the catch then posts the exception without
                // the status code.
                resultLiveData.postValue(Result.Error(response.code(), response.errorBody()!!))
            }
        } catch (e: Exception) {
            val message = e.message.toString()
            // Error logging, enabled only in debug builds
            if ("tvNonLauncher".equals("debug", ignoreCase = true)) {
                Log.e("AppTag", message)
            }
            // Catching Exception also catches coroutine cancellation, which is posted as an error
            // as well.
            resultLiveData.postValue(Result.Error(exception = e))
        }
    }
}
