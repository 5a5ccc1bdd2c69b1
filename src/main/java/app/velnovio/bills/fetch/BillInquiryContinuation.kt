/*
 * Runs a bill inquiry through the view model's repository API service and streams its state into
 * the given LiveData: Loading, then Success with the response body or Error with the HTTP status
 * code and error body. Any exception thrown inside the try, including one raised by the non-null
 * assertions, becomes an Error that holds only the exception.
 */
package app.velnovio.bills.fetch

import android.util.Log
import app.core.resource.Result
import com.fennolin.torletra.data.model.remote.request.BillInquiryRequest
import com.fennolin.torletra.data.model.remote.response.BillInquiryResponse
import com.fennolin.torletra.ui.podi_pay.management.view_model.VelnoVioBillManagementViewModel
import androidx.lifecycle.MutableLiveData

suspend fun billInquiry(result: MutableLiveData<Result<BillInquiryResponse>>,viewModel: VelnoVioBillManagementViewModel,request: BillInquiryRequest){
    try{
        result.postValue(Result.Loading())
        val response=viewModel
            .billRepository
            .apiService
            .inquireBill(request)
        if(response.isSuccessful)
            result.postValue(Result.Success(response.body()!!))
        else
            result.postValue(Result.Error(response.code(), response.errorBody()!!))
    }catch (ex:Exception){
        val message = ex.message.toString()
        if ("tvNonLauncher".equals("debug", ignoreCase = true))
            Log.e("AppTag", message)
        result.postValue(Result.Error(null, null, ex))
    }
}
