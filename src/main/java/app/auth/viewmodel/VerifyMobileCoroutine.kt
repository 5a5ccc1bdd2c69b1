/*
 * Runs the OTP verification request and reports its progress through the given LiveData: Loading
 * first, then Success with the body on a successful HTTP reply, or Error with the raw status code
 * and error body otherwise. An exception from the call or from a missing body is caught and posted
 * as an Error that carries it.
 */
package app.auth.viewmodel

import android.util.Log
import app.core.resource.Result
import com.fennolin.torletra.data.model.remote.request.VerifyMobileRequest
import com.fennolin.torletra.data.model.remote.response.VerifyMobileResponse
import com.fennolin.torletra.ui.auth.viewmodel.LoginViewModel
import androidx.lifecycle.MutableLiveData

class VerifyMobileCoroutine(private val result: MutableLiveData<Result<VerifyMobileResponse>>, private val viewModel: LoginViewModel, private val request: VerifyMobileRequest) {
  suspend operator fun invoke() {
    try {
      // postValue lets this run off the main thread, but observers may see only the latest of
      // values posted in quick succession.
      result.postValue(Result.Loading())
      viewModel.internetRepository.run {
        apiService.verifyOtp(request).run {
          // If body or errorBody is null, !! throws and the catch below turns that into
          // Result.Error(exception = ex).
          if (isSuccessful())
            result.postValue(Result.Success(body()!!))
          else
            result.postValue(Result.Error(raw().code, errorBody()!!))
        }
      }
    } catch (ex: Exception) {
      // ex.message may be null, and toString turns that into the text "null" instead of failing.
      val message = ex.message.toString()
      // Log only in debug builds
      if ("tvNonLauncher".equals("debug", ignoreCase = true))
        Log.e("AppTag", message)
      result.postValue(Result.Error(exception = ex))
    }
  }
}
