package app.velnovio.internetpackage.coroutines

import android.util.Log
import app.core.resource.Result
import com.fennolin.torletra.data.model.remote.response.GetInternetPackagesResponse
import com.fennolin.torletra.ui.podi_pay.internet_package.view_model.VelnoVioInternetPackageViewModel
import e.r.v

/**
 * operatorId, the service types, offset and limit go to getInternetPackages unchanged. Paging is
 * left to the caller.
 */
suspend fun internetPackages(result: v<Result<GetInternetPackagesResponse>>,viewModel: VelnoVioInternetPackageViewModel,operatorId:String,serviceType:String,serviceSubType:String,offset:Int,limit:Int){
    try{
        result.i(Result.Loading())
        val response=viewModel
            .billRepository
            .apiService
            .getInternetPackages(operatorId,serviceType,serviceSubType,offset,limit)
        // A null b, or a null c on the failure branch, makes !! throw. The catch then reports
        // Error(null, null, ex).
        if(response.a())
            result.i(Result.Success(response.b!!))
        else
            result.i(Result.Error(response.a.d, response.c!!))
    }catch (ex:Exception){
        val message = ex.message.toString()
        if ("tvNonLauncher".equals("debug", ignoreCase = true))
            Log.e("AppTag", message)
        result.i(Result.Error(null, null, ex))
    }
}
