/*
 * Sends a save-bill request through the add-bill view model's repository API and publishes
 * Loading, then Success or Error, to the supplied LiveData.
 */
package app.velnovio.bill.job

import android.util.Log
import androidx.lifecycle.MutableLiveData
import app.core.resource.Result
import app.util.AppHelpers
import com.fennolin.torletra.data.model.remote.request.SaveBillRequest
import com.fennolin.torletra.data.model.remote.response.SaveBillResponse
import com.fennolin.torletra.ui.podi_pay.bill.view_model.VelnoVioAddBillViewModel

class SaveBillCoroutine(private val resultLiveData: MutableLiveData<Result<SaveBillResponse>>, private val viewModel: VelnoVioAddBillViewModel, private val request: SaveBillRequest?) {
    suspend fun execute() {
        try {
            resultLiveData.value = Result.Loading()
            val result = viewModel.repository.apiService.saveBill(request)
            // Any 2xx status counts as success, while a 404, for example, becomes
            // Result.Error(404, errorBody).
            if (result.isSuccessful)
                resultLiveData.value = Result.Success(result.body()!!)
            else resultLiveData.value = Result.Error(result.raw().code, result.errorBody()!!)
        } catch (e: Exception) {
            val message = e.message.toString()
            if ("tvNonLauncher".equals("debug", true)) Log.e("AppTag", message)
            // Control ends here when the call throws or when a null body hits the !! operator, and
            // the exception is forwarded with the LiveData to AppHelpers.postResult.
            AppHelpers.postResult(null, null, e, 3, resultLiveData)
        }
    }

}
