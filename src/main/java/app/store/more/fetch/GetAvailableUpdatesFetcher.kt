/*
 * Fetches a page of applications matching the view model's appNames and reports progress on
 * moreState, posting Loading and then Success or Error. appNames must be set before invoking,
 * because a null value throws at the assertion and the catch posts that exception as an Error.
 */
package app.store.more.fetch

import android.util.Log
import app.core.resource.Result
import com.fennolin.torletra.data.model.remote.response.GetApplicationsResponse
import com.fennolin.torletra.ui.store.more.view_model.StoreMorePageViewModel

/**
 * This fetch wrapper is about sending request api to server for getting updated apps list.
 */
class GetAvailableUpdatesFetcher(
    private val viewModel: StoreMorePageViewModel,
    private val offset: Int,
    private val limit: Int
) {

    suspend operator fun invoke() {
        try {
            viewModel.moreState.postValue(Result.Loading<GetApplicationsResponse>())
            // This request goes through the repository, whereas the filtered fetch calls its
            // apiService directly.
            val response = viewModel.repository.getApplications(offset, limit, viewModel.appNames!!)
            if (response.isSuccessful) viewModel.moreState.postValue(
                Result.Success<GetApplicationsResponse>(
                    response.body()!!
                )
            )
            else viewModel.moreState.postValue(Result.Error<GetApplicationsResponse>(response.code(), response.errorBody()!!))
        } catch (e: Exception) {
            val message = e.message.toString()
            if ("tvNonLauncher".equals("debug", true)) Log.e("AppTag", message)
            viewModel.moreState.postValue(Result.Error<GetApplicationsResponse>(exception = e))
        }
    }
}
