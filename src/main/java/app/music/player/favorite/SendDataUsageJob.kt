/*
 * Uploads one locally stored data-usage record and then either deletes or updates its database
 * row, depending on the response. recommendedJob is completed on the success, error and exception
 * paths so that anything waiting on it can resume. On success, and on the drop cases of the error
 * branch, isFirstRun is set and flushPendingRecords is called.
 */
package app.music.player.favorite

import android.util.Log
import app.core.resource.Result
import app.model.ItemDetail
import com.fennolin.torletra.data.local.db.TorleTraDatabase
import com.fennolin.torletra.data.model.remote.request.DataUsage
import com.fennolin.torletra.data.model.remote.request.DataUsageRequest
import com.fennolin.torletra.ui.music.player.view.interfaces.MusicAudioService

suspend fun MusicAudioService.sendDataUsageJob(
    record: ItemDetail
) {
    try {

        // Returns early without calling recommendedJob.complete(), unlike every other path.
        if (record.extra.contains("STATUS_RUNNING"))
            return

        // A null or non-numeric title, code or text throws here; the catch block still completes
        // recommendedJob.
        val usage = DataUsage(
            record.title!!.toLong(),
            record.code!!.toLong(),
            record.text!!.toLong()
        )

        val request =
            DataUsageRequest(arrayListOf(usage))

        when (val response = repository.postDataUsage(request)) {
            is Result.Success -> {
                // The row is keyed by priority and removed once the server accepts it.
                TorleTraDatabase.getInstance().dataUsageDao().deleteById(record.priority)
                isFirstRun=true
                flushPendingRecords()
                recommendedJob.complete()
            }
            is Result.Error -> {
                // A 401 response or a rank of 5 drops the record. Otherwise rank is incremented,
                // for example rank 2 is stored as "3". A null rank throws at rank!! and ends in
                // the catch block.
                if ((response.code ?: 0) == 401 || (record.rank ?: 0) == 5){
                    TorleTraDatabase.getInstance().dataUsageDao().deleteById(record.priority)
                    isFirstRun=true
                    flushPendingRecords()}
                else
                    TorleTraDatabase.getInstance().dataUsageDao().updateRetryCount((record.rank!! + 1).toString(), record.priority)
                recommendedJob.complete()
            }
            else -> {}
        }
    } catch (e: Exception) {
        recommendedJob.complete()
        val errorMessage = e.message.toString()
        if ("tvNonLauncher".equals("debug", ignoreCase = true)) Log.i(
            "AppTag", errorMessage
        )
    }
}
