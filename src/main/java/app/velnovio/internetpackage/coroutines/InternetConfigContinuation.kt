/*
 * Fetches the internet package configuration through the view model's repository API service and
 * reports Loading, then Success or Error, on the given LiveData.
 */
package app.velnovio.internetpackage.coroutines

import android.util.Log
import app.core.resource.Result
import com.fennolin.torletra.data.model.remote.response.GetInternetPackageConfigResponse
import com.fennolin.torletra.ui.podi_pay.internet_package.view_model.VelnoVioInternetPackageViewModel
import androidx.lifecycle.MutableLiveData

suspend fun internetConfig(result: MutableLiveData<Result<GetInternetPackageConfigResponse>>,viewModel: VelnoVioInternetPackageViewModel){
    try{
        result.postValue(Result.Loading())
        val response=viewModel
            .billRepository
            .apiService
            .getInternetPackageConfig()
        if(response.isSuccessful)
            result.postValue(Result.Success(response.body()!!))
        else
            result.postValue(Result.Error(response.code(), response.errorBody()!!))
    }catch (ex:Exception){
        val message = ex.message.toString()
        if ("tvNonLauncher".equals("debug", ignoreCase = true))
            Log.e("AppTag", message)
        result.postValue(Result.Error(null, null, ex))
    }
}
