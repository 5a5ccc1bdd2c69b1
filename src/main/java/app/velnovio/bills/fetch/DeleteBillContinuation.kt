package app.velnovio.bills.fetch

import android.util.Log
import app.core.resource.Result
import com.fennolin.torletra.data.model.remote.response.DeleteBillResponse
import com.fennolin.torletra.ui.podi_pay.management.view_model.VelnoVioBillManagementViewModel
import e.r.v

/**
 * Passes Loading to result, then one Success or Error for deleting billId.
 */
suspend fun deleteBill(result: v<Result<DeleteBillResponse>>,viewModel: VelnoVioBillManagementViewModel,billId:String){
    try{
        result.i(Result.Loading())
        val response=viewModel
            .billRepository
            .apiService
            .deleteBill(billId)
        // The failure branch passes c without !!, so it may be null. Only a null b on success goes
        // to the catch.
        if(response.a())
            result.i(Result.Success(response.b!!))
        else
            result.i(Result.Error(response.a.d, response.c))
    }catch (ex:Exception){
        val message = ex.message.toString()
        if ("tvNonLauncher".equals("debug", ignoreCase = true))
            Log.e("AppTag", message)
        result.i(Result.Error(null, null, ex))
    }
}
