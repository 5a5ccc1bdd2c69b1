/*
 * Fetches the app version from the API and reports progress into the caller's LiveData: Loading
 * first, then either Success with the response body or Error. Any failure after Loading, thrown or
 * returned by the server, still ends in exactly one Error post.
 */
package app.ui.setting.update

import android.util.Log
import app.core.resource.Result
import androidx.lifecycle.MutableLiveData
import com.fennolin.torletra.data.model.remote.response.AppAvailableUpdateResponse
import com.fennolin.torletra.ui.setting.update.check_available_update.view_model.AppAvailableUpdateViewModel

suspend fun AppAvailableUpdateViewModel.getAppAvailableUpdate(
    liveData: MutableLiveData<Result<AppAvailableUpdateResponse>?>
) {

    try {
        // Loading is published before the request so observers can show progress; postValue lets
        // this run on the IO dispatcher.
        liveData.postValue(Result.Loading())
        val response = repository.apiService.getAppVersion()

        if (response.isSuccessful) {
            // A null body makes !! throw, and the catch below turns that into an Error carrying
            // the exception.
            val availableUpdate = response.body()!!

            liveData.postValue(Result.Success(availableUpdate))
        } else {

            // HTTP failures carry the status code and error body but no exception; the catch
            // branch posts the opposite, only the exception.
            liveData.postValue(Result.Error(
                response.raw().code,
                response.errorBody()!!
            ))
        }
    } catch (ex: Exception) {
        var msg = ex.message.toString()
        if ("tvNonLauncher".equals("debug", ignoreCase = true)) {
            Log.e("AppTag", msg)
        }

        liveData.postValue(Result.Error(null, null, ex))
    }
}
