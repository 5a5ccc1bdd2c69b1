/*
 * Posts Loading to the view model's dataUsage and sends the usage request through the movie
 * repository. It then stores the item concerned and posts the returned Success or Error.
 */
package app.home.listeners

import android.util.Log
import app.core.resource.Result
import app.model.ItemDetail
import com.fennolin.torletra.data.model.remote.request.DataUsageRequest
import com.fennolin.torletra.ui.home.HomeViewModel

suspend fun postDataUsage(
    viewModel: HomeViewModel,
    dataUsageRequest: DataUsageRequest,
    usageItem: ItemDetail
) {
    try {
        viewModel.dataUsage.postValue(Result.Loading())
        val response = viewModel.movieRepository.postDataUsage(dataUsageRequest)

        if ((response is Result.Success) || (response is Result.Error)) {
            // usageItem is set before the post, so an observer of dataUsage can read which item
            // the result belongs to.
            viewModel.usageItem = usageItem
            viewModel.dataUsage.postValue(response)
        }
    } catch (e: Exception) {
        val message = e.message.toString()
        if ("tvNonLauncher".equals("debug", ignoreCase = true)) {
            Log.e("AppTag", message)
        }
    }
}
