package app.applications.viewmodel.coroutine

import android.util.Log
import app.applications.result.Result
import com.fennolin.torletra.ui.applications.viewmodel.ApplicationViewModel

class ApplicationUpdateFetcher(private val viewModel: ApplicationViewModel, private val pageIndex: Int, private val pageSize: Int) {

    /**
     * FetchApplicationUpdate
     */
    suspend operator fun invoke() {
        // Exceptions end here, including those from the !! checks on ids, response.body()?.applications
        // and applications. No call to liveData follows in that case.
        try {
            val response = viewModel.dataSource.getApplications(pageIndex, pageSize, viewModel.ids!!)
            // When response.isSuccessful is false, nothing is posted to liveData.
            if (response.isSuccessful) {
                viewModel.updateApplications(
                    response.body()?.applications!!
                )
                viewModel.applicationsLiveData.postValue(
                    Result.Success(viewModel.appModels!!)
                )
            }
        } catch (e: java.lang.Exception) {
            val message = e.message.toString()
            // logging is gated on the build variant names
            if ("tvNonLauncher".equals("debug", ignoreCase = true)) {
                Log.e("AppTag", message)
            }
        }
    }
}
