/*
 * Deletes the bill with the given id through the view model's repository API service, posting
 * Loading before the call and one final Success or Error after it.
 */
package app.velnovio.bills.fetch

import android.util.Log
import app.core.resource.Result
import com.fennolin.torletra.data.model.remote.response.DeleteBillResponse
import com.fennolin.torletra.ui.podi_pay.management.view_model.VelnoVioBillManagementViewModel
import androidx.lifecycle.MutableLiveData

suspend fun deleteBill(result: MutableLiveData<Result<DeleteBillResponse>>,viewModel: VelnoVioBillManagementViewModel,billId:String){
    try{
        result.postValue(Result.Loading())
        val response=viewModel
            .billRepository
            .apiService
            .deleteBill(billId)
        if(response.isSuccessful)
            result.postValue(Result.Success(response.body()!!))
        else
            result.postValue(Result.Error(response.code(), response.errorBody()))
    }catch (ex:Exception){
        val message = ex.message.toString()
        if ("tvNonLauncher".equals("debug", ignoreCase = true))
            Log.e("AppTag", message)
        result.postValue(Result.Error(null, null, ex))
    }
}
