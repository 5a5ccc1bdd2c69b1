/*
 * Requests the balance and reports it through the given LiveData: Loading first, then Success with
 * the body, or Error with the HTTP code or the caught exception. Values are set rather than
 * posted, so this must run on the main thread.
 */
package app.velnovio.receipt.balance

import android.util.Log
import androidx.lifecycle.MutableLiveData
import app.core.resource.Result
import com.fennolin.torletra.data.model.remote.response.GetBalanceResponse
import com.fennolin.torletra.ui.podi_pay.receipt.view_model.VelnoVioReceiptViewModel

internal suspend fun VelnoVioReceiptViewModel.getWalletBalance(responseLiveData:MutableLiveData<Result<GetBalanceResponse>>){
    try {
        responseLiveData.value=Result.Loading()
        val response = chargeRepository.apiService.getBalance()
        if (response.isSuccessful) {
            // A null body makes !! throw, and the catch below turns that into Error(exception).
            responseLiveData.value=Result.Success(response.body()!!)
        }else{
            // The error body is passed on without !!, so this Error may carry a null
            // errorResponseBody.
            responseLiveData.value=Result.Error(code = response.raw().code, errorResponseBody = response.errorBody())
        }


    } catch (e: Exception) {
        val message = e.message.toString()
        if ("tvNonLauncher".equals("debug", ignoreCase = true)) {
            Log.e("AppTag", message)
        }
        responseLiveData.value=Result.Error(exception = e)
    }

}
