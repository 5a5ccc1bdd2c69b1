/*
 * Loads one store application by id, keeps it in the view model's application field, and reports
 * Loading, then Success or Error, through detailState.
 */
package app.ui.store.detail

import android.util.Log
import app.core.resource.Result
import com.fennolin.torletra.ui.store.detail.view_model.StoreDetailPageViewModel

suspend fun StoreDetailPageViewModel.getApplicationDetailById(applicationId: String) {
    try {

        // WAITING FOR UPDATE UI
        detailState.postValue(Result.Loading())

        val response =
            repository.apiService.getApplicationDetail(applicationId)
        if (response.isSuccessful) {

            // SUCCESS UPDATE UI
            val responseBody = response.body()!!

            // The field is assigned before Success is posted, so observers reacting to Success can
            // already read it.
            application = responseBody.application

            detailState.postValue(Result.Success(responseBody))
        } else {

            // ERROR UPDATE UI
            detailState.postValue(Result.Error(
                response.raw().code,
                response.errorBody()!!
            ))
        }
    } catch (ex: Exception) {
        var msg = ex.message.toString()
        if ("tvNonLauncher".equals("debug", ignoreCase = true)) {
            Log.e("AppTag", msg)
        }
        // Network exceptions and a null body hitting !! both end here as an Error with no code or
        // body.
        detailState.postValue(Result.Error(null, null, ex))
    }
}
