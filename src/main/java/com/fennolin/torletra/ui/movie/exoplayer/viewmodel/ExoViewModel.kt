/*
 * Holds a player screen's state and loads episodes, seasons, movie or series links and data usage
 * reports on IO coroutines in viewModelScope, so they are cancelled when the view model is
 * cleared. Each load is published through its own MutableLiveData with postValue, which observers
 * receive on the main thread. Episodes are fetched inline, while the other calls pass this view
 * model to job functions. episodeIndex records the last page that loaded, and pageSize fixes how
 * many episodes each request asks for.
 */
package com.fennolin.torletra.ui.movie.exoplayer.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.model.ItemDetail
import app.repository.movie.MovieRepository
import app.core.resource.Result
import com.fennolin.torletra.data.model.others.exo.PlayerModel
import com.fennolin.torletra.data.model.remote.response.DataUsageResponse
import com.fennolin.torletra.data.model.remote.response.GetEpisodesResponse
import com.fennolin.torletra.data.model.remote.response.GetMovieLinkResponse
import com.fennolin.torletra.data.model.remote.response.GetSeasonsResponse
import app.movie.exoplayer.jobs.getMovieLinkJob
import app.movie.exoplayer.jobs.getSeasonsJob
import app.movie.exoplayer.jobs.getSeriesLinkJob
import app.movie.exoplayer.jobs.postDataUsageJob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ExoViewModel(val repository: MovieRepository) : ViewModel() {

    /**
     * Last episode page index that loaded; it starts at 0, and getEpisodes sets it only on
     * Success.
     */
    var episodeIndex = 0
    val pageSize = 50
    var isLoaded: Boolean = false
    /**
     * Reading it before anything assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var dataUsageModelLocal: ItemDetail
    var movieLinkResponse: GetMovieLinkResponse? = null
    /**
     * Cleared when the player moves on to another season; nothing fills it again.
     */
    var seasonData: GetSeasonsResponse? = null

    val seasonsResult = MutableLiveData<Result<GetSeasonsResponse>>()
    val episodesResult = MutableLiveData<Result<GetEpisodesResponse>>()
    val movieLinkResult = MutableLiveData<Result<GetMovieLinkResponse>>()
    val dataUsageResult = MutableLiveData<Result<DataUsageResponse>>()

    private var playerModelBacking: PlayerModel? = null

    /**
     * Creates the PlayerModel on first read and returns that same instance afterwards, for the
     * life of this view model.
     */
    val playerModel: PlayerModel
        get() {
            if (this.playerModelBacking == null) {
                this.playerModelBacking = PlayerModel()
            }
            return this.playerModelBacking!!
        }

    fun getEpisodes(seriesId: Long, seasonId: Long, episodeIndex: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // Loading is posted first; if the result is posted before the main thread runs,
                // LiveData delivers only the latest value, so observers may never see Loading.
                episodesResult.postValue(Result.Loading())
                val res = repository.getEpisodes(seriesId, seasonId, pageSize, episodeIndex)
                if (res is Result.Success) {
                    // Updated only on Success, so after an Error it still holds the last index
                    // that loaded. Set before posting: the observer reads it to tell a first page
                    // from a later one.
                    this@ExoViewModel.episodeIndex = episodeIndex
                    episodesResult.postValue(res)
                } else if (res is Result.Error) {
                    episodesResult.postValue(res)
                }
            } catch (ex: Exception) {
                val message = ex.message.toString()
                if ("tvNonLauncher".equals("debug", true)) {
                    Log.e("AppTag", message)
                }
                // Any thrown exception ends as an Error carrying it, so observers get a final
                // state instead of staying on Loading.
                episodesResult.postValue(Result.Error(exception = ex))
            }
        }
    }

    fun getMovieLink(movieId: String) {
        viewModelScope.launch(Dispatchers.IO) { getMovieLinkJob(this@ExoViewModel, movieId) }
    }

    fun getSeriesLink(showId: String, seasonKey: String, episodeKey: String) {
        viewModelScope.launch(Dispatchers.IO) { getSeriesLinkJob(this@ExoViewModel, showId, seasonKey, episodeKey) }
    }

    fun getSeasons(movieId: Long) {
        viewModelScope.launch(Dispatchers.IO) { getSeasonsJob(this@ExoViewModel, movieId) }
    }

    fun sendDataUsage(usageModel: ItemDetail) {
        viewModelScope.launch(Dispatchers.IO) { postDataUsageJob(this@ExoViewModel, usageModel) }
    }
}
