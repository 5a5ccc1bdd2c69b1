/*
 * Looks up a single application by package name and keeps the first match as the view model's
 * application. The API is asked for one item at offset zero, and progress goes to appsState as
 * Loading, then Success or Error.
 */
package app.ui.store.detail

import android.util.Log
import app.core.resource.Result
import com.fennolin.torletra.data.model.others.store.Application
import com.fennolin.torletra.ui.store.detail.view_model.StoreDetailPageViewModel

suspend fun StoreDetailPageViewModel.getApplicationDetailByPackageName(packageName: String) {
    try {

        // WAITING FOR UPDATE UI
        appsState.postValue(Result.Loading())

        val response =
            repository.apiService.getApplicationByPackage(
                size = 1,
                offset = 0,
                packages = packageName
            )

        // Even a successful response counts as an error when the body is missing, the list is
        // missing or the list is empty; each case posts Error with the HTTP code, no body, and
        // returns early without setting application.
        if (response.isSuccessful) {

            // SUCCESS UPDATE UI
            val responseBody = response.body()
                ?: return appsState.postValue(Result.Error(response.raw().code, null))

            val applications: MutableList<Application> = responseBody.applications
                ?: return appsState.postValue(Result.Error(response.raw().code, null))
            if (applications.size <= 0) return appsState.postValue(Result.Error(response.raw().code, null))

            // With size = 1 requested, index 0 is the only expected entry.
            application = applications[0]

            appsState.postValue(Result.Success(responseBody))
        } else {

            // ERROR UPDATE UI
            appsState.postValue(Result.Error(
                response.raw().code,
                response.errorBody()!!
            ))
        }
    } catch (ex: Exception) {
        var msg = ex.message.toString()
        if ("tvNonLauncher".equals("debug", ignoreCase = true)) {
            Log.e("AppTag", msg)
        }
        appsState.postValue(Result.Error(null, null, ex))
    }
}
