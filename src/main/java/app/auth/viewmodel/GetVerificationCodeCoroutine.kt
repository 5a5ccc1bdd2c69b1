package app.auth.viewmodel

import android.util.Log
import app.tv.box.data.remote.Result
import com.fennolin.torletra.data.model.remote.request.GetVerificationCodeRequest
import com.fennolin.torletra.data.model.remote.response.GetVerificationCodeResponse
import com.fennolin.torletra.ui.auth.viewmodel.LoginViewModel
import e.r.v

class GetVerificationCodeCoroutine(
    private val result: v<Result<GetVerificationCodeResponse>>,
    private val viewModel: LoginViewModel,
    private val request: GetVerificationCodeRequest
) {

    suspend operator fun invoke() {
        try {
            result.i(Result.Loading())
            val response = viewModel.internetRepository.apiService.requestVerificationCode(
                getVerificationCodeRequest = request
            )
            // On the failure branch response.c must be non-null. Otherwise the !! throws, and the
            // catch reports an exception Error instead of the response's details.
            if (response.a())
                result.i(Result.Success(response.b!!))
            else
                result.i(Result.Error(response.a.d, response.c!!))
        } catch (e: Exception) {
            val message = e.message.toString()
            // logging is gated on the build variant names
            if ("tvNonLauncher".equals("debug", ignoreCase = true)) {
                Log.e("AppTag", message)
            }
            // Thrown failures, including that !!, reach observers as an Error carrying the
            // exception.
            result.i(Result.Error(null, null, e))
        }
    }

}
