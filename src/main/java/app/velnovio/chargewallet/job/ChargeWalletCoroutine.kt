/*
 * Asks the server to increase the wallet balance for one ChargeWalletRequest and mirrors the
 * call's progress in a LiveData of Result.
 */
package app.velnovio.chargewallet.job

import android.util.Log
import androidx.lifecycle.MutableLiveData
import app.core.resource.Result
import app.util.AppHelpers
import com.fennolin.torletra.data.model.remote.request.ChargeWalletRequest
import com.fennolin.torletra.data.model.remote.response.ChargeWalletResponse
import com.fennolin.torletra.ui.podi_pay.charge_wallet.charge.view.view_model.VelnoVioChargeWalletViewModel

/**
 * The request may be null and is passed to increaseWallet as is, and the view model is used only
 * to reach its repository's API service.
 */
class ChargeWalletCoroutine constructor(private val resultLiveData: MutableLiveData<Result<ChargeWalletResponse>>, private val viewModel: VelnoVioChargeWalletViewModel, private val request: ChargeWalletRequest?) {
    suspend fun execute() {
        try {
            // Loading is set before the suspend call so observers can react at once. setValue
            // requires the main thread, so execute must be launched there.
            resultLiveData.value = Result.Loading()
            val result = viewModel.repository.apiService.increaseWallet(request)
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
