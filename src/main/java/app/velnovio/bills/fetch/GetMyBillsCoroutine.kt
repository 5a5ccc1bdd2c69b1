/*
 * Loads one page of bills through the view model's billRepository.apiService and publishes the
 * outcome to the given LiveData: Loading first, then Success with the body, Error with the HTTP
 * status and error body, or Error carrying any thrown exception.
 */
package app.velnovio.bills.fetch

import android.util.Log
import androidx.lifecycle.MutableLiveData
import app.core.resource.Result
import com.fennolin.torletra.data.model.remote.response.GetMyBillsResponse
import com.fennolin.torletra.ui.podi_pay.management.view_model.VelnoVioBillManagementViewModel

class GetMyBillsCoroutine(
    private val result: MutableLiveData<Result<GetMyBillsResponse>>,
    private val viewModel: VelnoVioBillManagementViewModel,
    private val page: Int,
    private val pageSize: Int
) {
    suspend fun fetch() {
        try {
            // Setting value directly requires fetch to run on the main thread.
            result.value = Result.Loading()
            viewModel.billRepository.apiService.getMyBills(page,pageSize).run {
                // A successful response with a null body throws here, and the catch below reports
                // it as an Error.
                result.value =
                    if (isSuccessful) Result.Success(body()!!)
                    else Result.Error(raw().code, errorBody())
            }
        } catch (e: Exception) {
            val message = e.message.toString()
            // Logs only when the build type is debug
            if ("tvNonLauncher".equals("debug", ignoreCase = true)) {
                Log.e("AppTag", message)
            }
            result.value = Result.Error(exception = e)
        }
    }
}
