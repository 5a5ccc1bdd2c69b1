/*
 * Reports one item's data usage by parsing the item's title, code and text as numbers into a
 * single DataUsage. It wraps that in a request and sends it through the repository, with progress
 * and outcome published on dataUsageResult.
 */
package app.movie.exoplayer.jobs

import android.util.Log
import app.core.resource.Result
import app.model.ItemDetail
import com.fennolin.torletra.data.model.remote.request.DataUsage
import com.fennolin.torletra.data.model.remote.request.DataUsageRequest
import com.fennolin.torletra.ui.movie.exoplayer.viewmodel.ExoViewModel

suspend fun postDataUsageJob(viewModel: ExoViewModel, usageModel: ItemDetail) {
    try {

        viewModel.dataUsageResult.postValue(Result.Loading())

        // A null or non-numeric title, code or text throws here and jumps to the catch below,
        // which posts nothing to dataUsageResult. Loading then remains the last value, and
        // dataUsageModelLocal is left unchanged.
        val usage = DataUsage(usageModel.title!!.toLong(),
                              usageModel.code!!.toLong(),
                              usageModel.text!!.toLong())

        val request = DataUsageRequest(arrayListOf(usage))

        // Kept before the call: the observer reads it on Error as well, to count a retry.
        viewModel.dataUsageModelLocal = usageModel
        val result = viewModel.repository.postDataUsage(request)

        when (result) {
            is Result.Error -> viewModel.dataUsageResult.postValue(result)
            is Result.Success -> viewModel.dataUsageResult.postValue(result)
            else -> return
        }


    } catch (error: Exception) {
        error.message.toString().apply {
            // Logs only in the debug variant
            if ("tvNonLauncher".equals("debug", ignoreCase = true)) Log.e("AppTag", this)
        }
    }
}
