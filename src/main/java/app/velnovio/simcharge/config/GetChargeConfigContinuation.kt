/*
 * Loads the charge configuration, keeps it in the view model's chargeConfig, and reports through
 * the given LiveData: Loading, then Success or Error. Values are set directly, so callers must be
 * on the main thread.
 */
package app.velnovio.simcharge.config

import android.util.Log
import androidx.lifecycle.MutableLiveData
import app.core.resource.Result
import com.fennolin.torletra.data.model.remote.response.GetChargeConfigResponse
import com.fennolin.torletra.ui.podi_pay.sim_charg.view_model.VelnoVioSimChargeViewModel

internal suspend fun VelnoVioSimChargeViewModel.getChargeConfig(responseLiveData:MutableLiveData<Result<GetChargeConfigResponse>>){
    try {
        responseLiveData.value=Result.Loading()
        val response = billRepository.apiService.getChargeConfig()
        if (response.isSuccessful) {
            // Stored before Success is set, so observers reacting to Success can already read
            // chargeConfig. A null body is stored as null, and then !! throws into the catch,
            // which sets Error.
            chargeConfig = response.body()
            responseLiveData.value=Result.Success(response.body()!!)
        }else{
            responseLiveData.value=Result.Error(code = response.raw().code, errorResponseBody = response.errorBody()!!)
        }


    } catch (e: Exception) {
        val message = e.message.toString()
        if ("tvNonLauncher".equals("debug", ignoreCase = true)) {
            Log.e("AppTag", message)
        }
        responseLiveData.value=Result.Error(exception = e)
    }

}
