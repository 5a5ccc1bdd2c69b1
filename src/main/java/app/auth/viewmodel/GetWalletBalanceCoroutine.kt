package app.auth.viewmodel

import android.util.Log
import app.tv.box.data.remote.Result
import com.fennolin.torletra.data.model.remote.response.GetBalanceResponse
import com.fennolin.torletra.ui.auth.viewmodel.LoginViewModel
import e.r.v

class GetWalletBalanceCoroutine(private val result: v<Result<GetBalanceResponse>>, private val viewModel: LoginViewModel, private val token: String) {

    suspend operator fun invoke() {
        try {
            result.i(Result.Loading())
            // Uses chargeRepository with the given token. If response.a() is true but response.b
            // is null, the !! throws and the catch handles it.
            val response = viewModel.chargeRepository.apiService.getBalanceByToken(token)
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
            // Observers get an Error holding the exception after the earlier Loading.
            result.i(Result.Error(null, null, e))
        }
    }

}
