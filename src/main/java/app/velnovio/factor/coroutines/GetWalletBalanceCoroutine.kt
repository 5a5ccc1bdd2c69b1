/*
 * Fetches the current wallet balance for the factor screen using the view model's home repository
 * rather than its velnoVio one, then posts Loading, then Success or Error, to the supplied
 * LiveData.
 */
package app.velnovio.factor.coroutines

import android.util.Log
import androidx.lifecycle.MutableLiveData
import app.core.resource.Result
import app.util.AppHelpers
import com.fennolin.torletra.data.model.remote.response.GetBalanceResponse
import com.fennolin.torletra.ui.podi_pay.factor.view_model.VelnoVioFactorViewModel

class GetWalletBalanceCoroutine(private val resultLiveData: MutableLiveData<Result<GetBalanceResponse>>, private val viewModel: VelnoVioFactorViewModel) {
    suspend fun execute() {
        try {
            resultLiveData.value = Result.Loading()
            val result = viewModel.homeRepository.apiService.getBalance()
            if (result.isSuccessful)
                resultLiveData.value = Result.Success(result.body()!!)
            else resultLiveData.value = Result.Error(result.raw().code, result.errorBody())
        } catch (e: Exception) {
            val message = e.message.toString()
            if ("tvNonLauncher".equals("debug", true)) Log.e("AppTag", message)
            // Unlike the timeout-only handling of the purchase jobs, every caught exception is
            // forwarded to AppHelpers.postResult with this LiveData.
            AppHelpers.postResult(null, null, e, 3, resultLiveData)
        }
    }
}
