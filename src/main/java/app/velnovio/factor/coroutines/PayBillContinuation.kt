/*
 * Pays a bill through the factor view model's repository API service, following the same Loading,
 * then Success or Error sequence as the bill management calls, and keeps the error status code and
 * body for the observer.
 */
package app.velnovio.factor.coroutines

import android.util.Log
import app.core.resource.Result
import com.fennolin.torletra.data.model.remote.request.PayBillRequest
import com.fennolin.torletra.data.model.remote.response.PayBillResponse
import com.fennolin.torletra.ui.podi_pay.factor.view_model.VelnoVioFactorViewModel
import androidx.lifecycle.MutableLiveData

suspend fun payBill(result: MutableLiveData<Result<PayBillResponse>>,viewModel: VelnoVioFactorViewModel,request: PayBillRequest){
    try{
        result.postValue(Result.Loading())
        val response=viewModel.velnoVioRepository
            .apiService
            .payBill(request)
        if(response.isSuccessful)
            result.postValue(Result.Success(response.body()!!))
        else
            result.postValue(Result.Error(response.code(), response.errorBody()))
    }catch (ex:Exception){
        val message = ex.message.toString()
        if ("tvNonLauncher".equals("debug", ignoreCase = true))
            Log.e("AppTag", message)
        // Code and error body are null here because the call produced no HTTP response to take
        // them from.
        result.postValue(Result.Error(null, null, ex))
    }
}
