/*
 * Sends a bill edit request through the view model's repository API service; the caller sees the
 * outcome only through the LiveData it passes in.
 */
package app.velnovio.bills.fetch

import android.util.Log
import app.core.resource.Result
import com.fennolin.torletra.data.model.remote.request.EditBillRequest
import com.fennolin.torletra.data.model.remote.response.EditBillResponse
import com.fennolin.torletra.ui.podi_pay.management.view_model.VelnoVioBillManagementViewModel
import androidx.lifecycle.MutableLiveData

suspend fun editBill(result: MutableLiveData<Result<EditBillResponse>>,viewModel: VelnoVioBillManagementViewModel,request: EditBillRequest){
    try{
        // postValue hands values to the main thread, so if the response arrives before Loading is
        // dispatched, observers may see only the final result.
        result.postValue(Result.Loading())
        val response=viewModel
            .billRepository
            .apiService
            .editBill(request)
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
