/*
 * Buys a SIM charge through the factor view model's repository and reports progress to a LiveData
 * of Result in the same Loading, Success, Error order as the internet package purchase.
 */
package app.velnovio.factor.coroutines

import android.util.Log
import androidx.lifecycle.MutableLiveData
import app.core.resource.Result
import com.fennolin.torletra.data.model.remote.request.BuySimChargeRequest
import com.fennolin.torletra.data.model.remote.response.BuySimChargeResponse
import com.fennolin.torletra.ui.podi_pay.factor.view_model.VelnoVioFactorViewModel
import java.net.HttpURLConnection
import java.net.SocketTimeoutException

class BuySimChargeCoroutine(private val resultLiveData: MutableLiveData<Result<BuySimChargeResponse>>, private val viewModel: VelnoVioFactorViewModel, private val request: BuySimChargeRequest?) {
    suspend fun execute() {
        try {
            resultLiveData.setValue(Result.Loading())
            val result = viewModel.velnoVioRepository.apiService.buySimCharge(request)
            if (result.isSuccessful)
                // A successful response with a null body throws here and falls into the catch
                // block below.
                resultLiveData.setValue(Result.Success(result.body()!!))
            else resultLiveData.setValue(Result.Error(result.raw().code, result.errorBody()))
        } catch (e: Exception) {
            val message = e.message.toString()
            if ("tvNonLauncher".equals("debug", true)) Log.e("AppTag", message)
            // A timeout maps to status 504 with a null body, and other failures leave Loading as
            // the last value.
            if (e is SocketTimeoutException) resultLiveData.setValue(Result.Error(HttpURLConnection.HTTP_GATEWAY_TIMEOUT, null))
        }
    }

}
