/*
 * Loads one page of filtered applications for the store's more page and reports each stage on the
 * view model's pagingState LiveData. It posts Loading first, then one of three results: Success
 * with the response body, Error with the HTTP code and error body, or Error carrying any thrown
 * exception. It must be invoked from a coroutine, and posted values reach observers on the main
 * thread.
 */
package app.store.more.fetch

import android.util.Log
import app.core.resource.Result
import com.fennolin.torletra.data.model.remote.response.GetApplicationsResponse
import com.fennolin.torletra.ui.store.more.view_model.StoreMorePageViewModel

class GetApplicationsFetcher(
    private val viewModel: StoreMorePageViewModel,
    private val offset: Int,
    private val limit: Int,
    private val search: String?,
    private val includeFree: Boolean?,
    private val sortBy: String?
) {
    suspend operator fun invoke() {
        try {
            viewModel.pagingState.postValue(Result.Loading<GetApplicationsResponse>())
            // The offset and limit select the page, and search, includeFree and sortBy go to the
            // API as given, nulls included.
            val apps = viewModel.repository.apiService.getFilteredApplications(offset, limit, search, includeFree, sortBy)
            if (apps.isSuccessful) {
                when {
                    apps.body()!!.applications != null -> {
                        // The application list is only checked here, nothing is stored from it.
                        apps.body()!!.applications!!
                    }
                }
                // The body is asserted non-null, so a successful response with no body throws and
                // is posted from the catch as an Error.
                viewModel.pagingState.postValue(Result.Success<GetApplicationsResponse>(apps.body()!!))
            } else viewModel.pagingState.postValue(Result.Error<GetApplicationsResponse>(apps.code(), apps.errorBody()!!))
        } catch (e: Exception) {
            val message = e.message.toString()
            if ("tvNonLauncher".equals("debug", true)) Log.e("AppTag", message)
            viewModel.pagingState.postValue(Result.Error<GetApplicationsResponse>(exception = e))
        }
    }
}
