/*
 * Fetches one page of history for the given page, pageSize and type, and reports it through the
 * given LiveData: Loading, then Success with the body, or Error with the HTTP code or the caught
 * exception. Values are set directly, so this must run on the main thread.
 */
package app.velnovio.transactions.list

import android.util.Log
import androidx.lifecycle.MutableLiveData
import app.core.resource.Result
import com.fennolin.torletra.data.model.remote.response.GetVelnoVioTransactionsResponse
import com.fennolin.torletra.ui.podi_pay.transactions.view_model.VelnoVioTransactionsViewModel

internal suspend fun VelnoVioTransactionsViewModel.getTransactions(responseLiveData:MutableLiveData<Result<GetVelnoVioTransactionsResponse>>,page: Int, pageSize: Int, type:String?){
    try {
        responseLiveData.value=Result.Loading()
        // Arguments are forwarded unchanged: page and pageSize get no range check here, and a null
        // type is passed as is.
        val response = billRepository.apiService.getWalletHistory(page, pageSize, type)
        if (response.isSuccessful) {
            responseLiveData.value=Result.Success(response.body()!!)
        }else{
            responseLiveData.value=Result.Error(code = response.raw().code, errorResponseBody = response.errorBody()!!)
        }


    } catch (e: Exception) {
        val message = e.message.toString()
        if ("tvNonLauncher".equals("debug", ignoreCase = true)) {
            Log.e("AppTag", message)
        }
        responseLiveData.value=Result.Error(exception = e)
    }

}
