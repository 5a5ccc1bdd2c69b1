/*
 * Fetches a page of applications related to a query and posts Loading, then the whole response as
 * Success or an Error, into relatedState.
 */
package app.ui.store.detail

import android.util.Log
import app.core.resource.Result
import com.fennolin.torletra.ui.store.detail.view_model.StoreDetailPageViewModel

suspend fun StoreDetailPageViewModel.getRelatedApplications(query: String, page: Int, pageSize: Int) {
    try {

        // WAITING FOR UPDATE UI
        relatedState.postValue(Result.Loading())

        val response =
            repository.apiService.getRelatedApplications(
                query,
                page,
                pageSize
            )

        // A non-2xx response is posted with its status code and error body, and no exception.
        if (response.isSuccessful) {

            // SUCCESS UPDATE UI
            val responseBody = response.body()

            // This line's only effect is the null check: a null body throws here, so the catch
            // posts an Error instead of Success with null.
            responseBody!!.applications

            relatedState.postValue(Result.Success(responseBody))

        } else {

            // ERROR UPDATE UI
            relatedState.postValue(Result.Error(
                response.raw().code,
                response.errorBody()!!
            ))
        }

    } catch (ex: Exception) {
        var msg = ex.message.toString()
        if ("tvNonLauncher".equals("debug", ignoreCase = true)) {
            Log.e("AppTag", msg)
        }
        relatedState.postValue(Result.Error(null, null, ex))
    }
}
