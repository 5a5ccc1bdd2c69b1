/*
 * Holds the TV screen's state: stream links for a channel, paged channel lists and a channel's
 * programme schedule, each published as Loading, Success or Error through its own LiveData. Link
 * requests run on the IO dispatcher in viewModelScope and post their results from there. Channel
 * and schedule loading is handed to job objects that receive this view model and are invoked from
 * the caller's coroutine. The plain mutable fields are left for callers, and for those jobs, to
 * read and write.
 */
package com.fennolin.torletra.ui.tv.view_model

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fennolin.torletra.data.model.others.exo.PlayerModel
import com.fennolin.torletra.data.model.remote.response.EpgList
import com.fennolin.torletra.data.model.remote.response.GetChannelScheduleResponse
import com.fennolin.torletra.data.model.remote.response.GetChannelsResponse
import com.fennolin.torletra.data.model.remote.response.TvLinkResponse
import app.core.resource.Result
import app.model.ProgramTimeState
import app.tv.viewmodel.jobs.TvGetChannelsLambda
import app.tv.viewmodel.jobs.TvGetScheduleLambda
import app.repository.movie.MovieRepository
import java.util.ArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TvViewModel(val repository: MovieRepository) : ViewModel() {
    @JvmField val linkState = MutableLiveData<Result<TvLinkResponse>>()
    @JvmField val playerLinkState = MutableLiveData<Result<TvLinkResponse>>()
    @JvmField val channelsState = MutableLiveData<Result<GetChannelsResponse>>()
    @JvmField val scheduleState = MutableLiveData<Result<GetChannelScheduleResponse>>()
    /**
     * Number of channels requested per page when fetchChannels loads a page.
     */
    @JvmField val pageSize = 50

    /**
     * The server's clock (ms) when the schedule was sent.
     */
    @JvmField var serverTimestamp: Long? = null
    @JvmField var epgList: ArrayList<EpgList>? = null

    /**
     * Whether the schedule on show is of a past day, today or a future day.
     */
    @JvmField var status: ProgramTimeState? = ProgramTimeState.IS_CURRENT

    @JvmField var playerModel: PlayerModel? = null

    fun getLink(contentId: Long, channelId: Long?) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                linkState.postValue(Result.Loading())
                val result = repository.getTvLink(contentId, channelId)
                // Only Success and Error are passed on. Any other Result from the repository is
                // dropped, which leaves the Loading posted above in place.
                if (result is Result.Success || result is Result.Error) linkState.postValue(result)
            } catch (e: Exception) {
                val message = e.message.toString()
                if ("tvNonLauncher".equals("debug", ignoreCase = true)) Log.e("AppTag", message)
                // A thrown exception, such as a network failure, becomes an Error carrying it.
                linkState.postValue(Result.Error(exception = e))
            }
        }
    }

    /**
     * Makes the same repository call as getLink but posts to playerLinkState, so observers of one
     * stream never receive results meant for the other.
     */
    fun getLinkForTVPLAYER(contentId: Long, channelId: Long?) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                playerLinkState.postValue(Result.Loading())
                val result = repository.getTvLink(contentId, channelId)
                if (result is Result.Success || result is Result.Error) playerLinkState.postValue(
                    result
                )
            } catch (e: Exception) {
                val message = e.message.toString()
                if ("tvNonLauncher".equals("debug", ignoreCase = true)) Log.e("AppTag", message)
            }
        }
    }

    /**
     * Creates the model on the first call and returns that same instance afterwards, until
     * playerModel is set again. The !! cannot fail because of the assignment just before it.
     */
    fun getOrCreatePlayerModel(): PlayerModel {
        if (playerModel == null) playerModel = PlayerModel()
        return playerModel!!
    }

    /**
     * Channels of a type (all types for an empty one), a page of pageSize from offset.
     */
    suspend fun fetchChannels(offset: Int, type: String?) = TvGetChannelsLambda(this, offset, type).invoke()

    /**
     * The schedule of a channel on the day that holds timestamp (today for null).
     */
    suspend fun fetchEpg(channelId: Long, timestamp: Long?, status: ProgramTimeState) =
        TvGetScheduleLambda(this, channelId, timestamp, status).invoke()
}
