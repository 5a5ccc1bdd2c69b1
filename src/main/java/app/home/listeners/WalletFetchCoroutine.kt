/*
 * Fetches the wallet balance and reports progress through the given LiveData. It posts Loading
 * first, then either Success with the body or Error with the HTTP code and error body. If the call
 * throws, it posts an Error carrying the exception.
 */
package app.home.listeners

import android.util.Log
import app.core.resource.Result
import com.fennolin.torletra.data.model.remote.response.GetBalanceResponse
import com.fennolin.torletra.ui.home.HomeViewModel
import androidx.lifecycle.MutableLiveData

suspend fun fetchWallet(event : MutableLiveData<Result<GetBalanceResponse>>, viewModel: HomeViewModel) {
    try {
        event.postValue(Result.Loading())
        val response = viewModel.chargeRepository.apiService.getBalance()
        if (response.isSuccessful()) {
            // A successful response with an empty body throws at the !!, and the catch then
            // reports it as an Error.
            event.postValue(Result.Success(response.body()!!))
        } else {
            event.postValue(Result.Error(
                response.code(),
                response.errorBody()
            ))
        }
    } catch (e: Exception) {
        val message = e.message.toString()
        if ("tvNonLauncher".equals("debug", ignoreCase = true)) {
            Log.e("AppTag", message)
        }
        event.postValue(Result.Error(exception = e))
    }
}
