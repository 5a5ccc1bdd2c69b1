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
import app.repository.movie.MovieRepository
import java.util.ArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TvViewModel(val repository: MovieRepository) : ViewModel() {
    val linkState = MutableLiveData<Result<TvLinkResponse>>()
    val playerLinkState = MutableLiveData<Result<TvLinkResponse>>()
    val channelsState = MutableLiveData<Result<GetChannelsResponse>>()
    val scheduleState = MutableLiveData<Result<GetChannelScheduleResponse>>()
    val pageSize = 50

    var channelId: Long? = null
    var epgList: ArrayList<EpgList>? = null

    var playerHandle: ProgramTimeState? = null

    var playerModel: PlayerModel? = null

    /**
     * Posts Loading, then the repository's result, to linkState from the IO dispatcher.
     */
    fun getLink(contentId: Long, channelId: Long?) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                linkState.postValue(Result.Loading())
                val result = repository.getTvLink(contentId, channelId)
                // Only Success or Error are forwarded. Any other Result leaves linkState at
                // Loading.
                if (result is Result.Success || result is Result.Error) linkState.postValue(result)
            } catch (e: Exception) {
                val message = e.message.toString()
                if ("tvNonLauncher".equals("debug", ignoreCase = true)) Log.e("AppTag", message)
                linkState.postValue(Result.Error(exception = e))
            }
        }
    }

    /**
     * Like getLink, but posts to playerLinkState. When an exception is thrown, nothing is posted,
     * so observers keep seeing Loading.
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
     * Creates the PlayerModel on first call and returns that same instance for the rest of the
     * ViewModel's life.
     */
    fun getOrCreatePlayerModel(): PlayerModel {
        if (playerModel == null) playerModel = PlayerModel()
        return playerModel!!
    }
}
