/*
 * Loads a channel's schedule and stores its status, EPG list and server time on the view model
 * before posting the result to scheduleState. Because the fields are written before postValue,
 * observers that read them see the values for this request.
 */
package app.tv.viewmodel.jobs

import android.util.Log
import app.core.resource.Result
import app.model.ProgramTimeState
import com.fennolin.torletra.ui.tv.view_model.TvViewModel

class TvGetScheduleLambda(
    private val viewModel: TvViewModel,
    private val channelId: Long,
    private val timestamp: Long?,
    private val channel: ProgramTimeState
) {
    suspend operator fun invoke(
    ) {
        try {
            viewModel.scheduleState.postValue(Result.Loading())
            val result = viewModel.repository.getChannelSchedule(channelId, timestamp)
            when (result) {
                is Result.Success -> {
                    // status is set to the requested channel on both success and error.
                    viewModel.status = channel
                    result.data?.apply {
                        // epg and currentTime overwrite the stored values only when present, so a
                        // success that lacks them keeps the values from earlier.
                        epg?.also {
                            viewModel.epgList = it
                        }
                        currentTime?.also {
                            viewModel.serverTimestamp = it.toLong()
                        }
                    }
                }
                is Result.Error -> {
                    viewModel.status = channel
                    // On error the schedule and server time are cleared, so data from a previous
                    // channel does not remain.
                    viewModel.epgList = null
                    viewModel.serverTimestamp = null
                }
                else -> {
                    // Other result kinds return without posting anything, which leaves
                    // scheduleState at Loading.
                    return
                }
            }
            viewModel.scheduleState.postValue(result)
        } catch (e: Exception) {
            val message = e.message.toString()
            if ("tvNonLauncher".equals("debug", ignoreCase = true)) {
                Log.e("AppTag", message)
            }
            // An exception leaves status, epgList and serverTimestamp as they were.
            viewModel.scheduleState.postValue(Result.Error(exception = e))
        }
    }
}
