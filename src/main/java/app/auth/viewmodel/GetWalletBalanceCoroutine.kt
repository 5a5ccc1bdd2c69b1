package app.auth.viewmodel

import android.util.Log
import app.core.resource.Result
import com.fennolin.torletra.data.model.remote.response.GetBalanceResponse
import com.fennolin.torletra.ui.auth.viewmodel.LoginViewModel
import androidx.lifecycle.MutableLiveData

class GetWalletBalanceCoroutine(private val result: MutableLiveData<Result<GetBalanceResponse>>, private val viewModel: LoginViewModel, private val token: String) {

    suspend operator fun invoke() {
        try {
            result.postValue(Result.Loading())
            // Uses chargeRepository with the given token. If response.isSuccessful is true but response.body()
            // is null, the !! throws and the catch handles it.
            val response = viewModel.chargeRepository.apiService.getBalanceByToken(token)
            if (response.isSuccessful)
                result.postValue(Result.Success(response.body()!!))
            else
                result.postValue(Result.Error(response.code(), response.errorBody()))
        } catch (e: Exception) {
            val message = e.message.toString()
            // logging is gated on the build variant names
            if ("tvNonLauncher".equals("debug", ignoreCase = true)) {
                Log.e("AppTag", message)
            }
            // Observers get an Error holding the exception after the earlier Loading.
            result.postValue(Result.Error(null, null, e))
        }
    }

}
