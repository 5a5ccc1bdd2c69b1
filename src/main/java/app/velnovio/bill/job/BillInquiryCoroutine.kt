/*
 * Runs one bill inquiry request against the API and reports each stage through the given LiveData:
 * Loading first, then Success with the parsed body, or Error with the HTTP status and error body.
 * Exceptions are passed to AppHelpers.postResult instead, including a missing body on either path.
 * execute calls setValue, so it must run on the main thread.
 */
package app.velnovio.bill.job

import android.util.Log
import androidx.lifecycle.MutableLiveData
import app.core.resource.Result
import app.util.AppHelpers
import com.fennolin.torletra.data.model.remote.request.BillInquiryRequest
import com.fennolin.torletra.data.model.remote.response.BillInquiryResponse
import com.fennolin.torletra.ui.podi_pay.bill.view_model.VelnoVioAddBillViewModel

class BillInquiryCoroutine(private val resultLiveData: MutableLiveData<Result<BillInquiryResponse>>, private val viewModel: VelnoVioAddBillViewModel, private val request: BillInquiryRequest?) {
    suspend fun execute() {
        try {
            resultLiveData.value = Result.Loading()
            val result = viewModel.repository.apiService.inquireBill(request)
            if (result.isSuccessful)
                resultLiveData.value = Result.Success(result.body()!!)
            else resultLiveData.value = Result.Error(result.raw().code, result.errorBody()!!)
        } catch (e: Exception) {
            val message = e.message.toString()
            if ("tvNonLauncher".equals("debug", true)) Log.e("AppTag", message)
            AppHelpers.postResult(null, null, e, 3, resultLiveData)
        }
    }

}
