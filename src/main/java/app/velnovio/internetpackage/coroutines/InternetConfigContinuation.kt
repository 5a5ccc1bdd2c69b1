package app.velnovio.internetpackage.coroutines

import android.util.Log
import app.core.resource.Result
import com.fennolin.torletra.data.model.remote.response.GetInternetPackageConfigResponse
import com.fennolin.torletra.ui.podi_pay.internet_package.view_model.VelnoVioInternetPackageViewModel
import e.r.v

/**
 * Passes Loading to result, then one Success or Error from internetConfig.
 */
suspend fun internetConfig(result: v<Result<GetInternetPackageConfigResponse>>,viewModel: VelnoVioInternetPackageViewModel){
    try{
        result.i(Result.Loading())
        val response=viewModel
            .billRepository
            .apiService
            .internetConfig()
        // Both branches use !!, so a null b or c throws. The catch turns that into Error(null,
        // null, ex).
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
