package app.auth.viewmodel

import android.util.Log
import app.tv.box.data.remote.Result
import com.fennolin.torletra.data.model.remote.response.GetTermsAndConditionsResponse
import com.fennolin.torletra.ui.auth.viewmodel.LoginViewModel
import e.r.v

class GetTermsAndConditionsCoroutine(private val result: v<Result<GetTermsAndConditionsResponse>>, private val viewModel: LoginViewModel) {

    suspend operator fun invoke() {
        try {
            // Loading is sent before the request, so observers get it even when the call throws.
            result.i(Result.Loading())
            val response = viewModel.internetRepository.apiService.getTermsAndConditions()
            if (response.a())
                result.i(Result.Success(response.b!!))
            else
                result.i(Result.Error(response.a.d, response.c))
        } catch (e: Exception) {
            val message = e.message.toString()
            // logging is gated on the build variant names
            if ("tvNonLauncher".equals("debug", ignoreCase = true)) {
                Log.e("AppTag", message)
            }
            // Thrown failures reach observers as an Error holding the exception, with the first
            // two arguments null.
            result.i(Result.Error(null, null, e))
        }
    }

}
