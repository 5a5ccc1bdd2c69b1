/*
 * Sends a login request through the view model's repository API service and reports progress and
 * outcome to a LiveData of Result<VerifyMobileResponse>. The caller supplies the LiveData, view
 * model and request, then calls run from a coroutine. Any Exception from the call becomes an Error
 * rather than escaping.
 */
package app.intro.viewmodel.coroutines

import android.util.Log
import androidx.lifecycle.MutableLiveData
import app.core.resource.Result
import com.fennolin.torletra.data.model.remote.request.LoginWithPodRequest
import com.fennolin.torletra.data.model.remote.response.VerifyMobileResponse
import com.fennolin.torletra.ui.intro.viewmodel.IntroViewModel

class LoginWithPodCoroutine(
    private val resultLiveData: MutableLiveData<Result<VerifyMobileResponse>>,
    private val viewModel: IntroViewModel,
    private val request: LoginWithPodRequest
) {
    /**
     * Posts Loading, then one Success or Error to resultLiveData, with postValue, so this may run
     * on the IO dispatcher.
     */
    suspend fun run() {
        try {
            resultLiveData.postValue(Result.Loading())
            val response = viewModel.repository.apiService.login(request)
            if (response.isSuccessful) {
                resultLiveData.postValue(Result.Success(response.body()!!))
            } else {
                // An HTTP failure keeps its status code and error body. A null error body throws
                // at the !! and is posted by the catch below instead.
                resultLiveData.postValue(Result.Error(response.code(), response.errorBody()!!))
            }
        } catch (e: Exception) {
            val message = e.message.toString()
            // Error logging, enabled only in debug builds
            if ("tvNonLauncher".equals("debug", ignoreCase = true)) {
                Log.e("AppTag", message)
            }
            resultLiveData.postValue(Result.Error(exception = e))
        }
    }
}
