package app.auth.viewmodel

import android.util.Log
import app.core.resource.Result
import com.fennolin.torletra.data.model.remote.request.GetVerificationCodeRequest
import com.fennolin.torletra.data.model.remote.response.GetVerificationCodeResponse
import com.fennolin.torletra.ui.auth.viewmodel.LoginViewModel
import androidx.lifecycle.MutableLiveData

class GetVerificationCodeCoroutine(
    private val result: MutableLiveData<Result<GetVerificationCodeResponse>>,
    private val viewModel: LoginViewModel,
    private val request: GetVerificationCodeRequest
) {

    suspend operator fun invoke() {
        try {
            result.postValue(Result.Loading())
            val response = viewModel.internetRepository.apiService.requestVerificationCode(request)
            // On the failure branch response.errorBody() must be non-null. Otherwise the !! throws, and the
            // catch reports an exception Error instead of the response's details.
            if (response.isSuccessful)
                result.postValue(Result.Success(response.body()!!))
            else
                result.postValue(Result.Error(response.code(), response.errorBody()!!))
        } catch (e: Exception) {
            val message = e.message.toString()
            // logging is gated on the build variant names
            if ("tvNonLauncher".equals("debug", ignoreCase = true)) {
                Log.e("AppTag", message)
            }
            // Thrown failures, including that !!, reach observers as an Error carrying the
            // exception.
            result.postValue(Result.Error(null, null, e))
        }
    }

}
