/*
 * Loads one page of internet packages for an operator, service type and subtype through the view
 * model's repository API service, posting Loading and then the Success or Error outcome on the
 * given LiveData.
 */
package app.velnovio.internetpackage.coroutines

import android.util.Log
import app.core.resource.Result
import com.fennolin.torletra.data.model.remote.response.GetInternetPackagesResponse
import com.fennolin.torletra.ui.podi_pay.internet_package.view_model.VelnoVioInternetPackageViewModel
import androidx.lifecycle.MutableLiveData

suspend fun internetPackages(result: MutableLiveData<Result<GetInternetPackagesResponse>>,viewModel: VelnoVioInternetPackageViewModel,operatorId:String,serviceType:String,serviceSubType:String,offset:Int,limit:Int){
    try{
        result.postValue(Result.Loading())
        val response=viewModel
            .billRepository
            .apiService
            .getInternetPackages(operatorId,serviceType,serviceSubType,offset,limit)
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
