/*
 * Buys an internet package through the factor view model's repository and publishes Loading, then
 * Success or Error, to the given LiveData.
 */
package app.velnovio.factor.coroutines

import android.util.Log
import androidx.lifecycle.MutableLiveData
import app.core.resource.Result
import com.fennolin.torletra.data.model.remote.request.BuyInternetPackageRequest
import com.fennolin.torletra.data.model.remote.response.BuyInternetPackageResponse
import com.fennolin.torletra.ui.podi_pay.factor.view_model.VelnoVioFactorViewModel
import java.net.HttpURLConnection
import java.net.SocketTimeoutException

class BuyInternetPackageCoroutine(private val resultLiveData: MutableLiveData<Result<BuyInternetPackageResponse>>, private val viewModel: VelnoVioFactorViewModel, private val request: BuyInternetPackageRequest?) {
    suspend fun execute() {
        try {
            resultLiveData.setValue(Result.Loading())
            val result = viewModel.velnoVioRepository.apiService.buyInternetPackage(request)
            if (result.isSuccessful)
                resultLiveData.setValue(Result.Success(result.body()!!))
            else resultLiveData.setValue(Result.Error(result.raw().code, result.errorBody()))
        } catch (e: Exception) {
            val message = e.message.toString()
            if ("tvNonLauncher".equals("debug", true)) Log.e("AppTag", message)
            // Only a SocketTimeoutException becomes Result.Error with 504 (HTTP_GATEWAY_TIMEOUT)
            // and no body. Any other exception posts no new value, so observers keep the Loading
            // state.
            if (e is SocketTimeoutException) resultLiveData.setValue(Result.Error(HttpURLConnection.HTTP_GATEWAY_TIMEOUT, null))
        }
    }
}
