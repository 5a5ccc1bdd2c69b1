/*
 * Fetches the user's list of audiobooks and podcasts, and their playlists, as paged data for the
 * my-list screen. Each method builds a fresh LiveData, starts a coroutine on the IO dispatcher in
 * viewModelScope, and returns the LiveData at once, before any value is posted. The coroutine
 * posts Loading, then wraps the response as a Success of its body or an Error of its status code
 * and error body. Any exception is posted as an Error that holds just the throwable.
 */
package com.fennolin.torletra.ui.my_list.viewModel

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.mylist.MyListRepository
import app.core.resource.Result
import com.fennolin.torletra.data.model.remote.response.GetPlayListsResponse
import com.fennolin.torletra.data.model.remote.response.MyListAudioBookResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MyListAudioBookAndPodcastViewModel constructor(
    private val repository: MyListRepository
) : ViewModel() {

    fun getMyListAudioBookAndPodcast(
        ids: List<String>?,
        queryOrder: String?,
        page: Int,
        size: Int
    ): LiveData<Result<MyListAudioBookResponse>> {
        // Each call makes a new holder, so each call is its own stream. A caller must observe the
        // instance it got back, because earlier instances get no further values.
        val trigger = MutableLiveData<Result<MyListAudioBookResponse>>()
        viewModelScope.launch(Dispatchers.IO) {
            try {
                trigger.postValue(Result.Loading())
                // This call skips the repository's own methods and goes straight to its
                // apiService, passing ids, order, page and size unchanged.
                val response = repository.apiService.getMyAudioBookActivities(
                    ids,
                    queryOrder,
                    page,
                    size
                )
                // If a successful response has a null body, the !! throws, and the catch below
                // posts an Error instead of a Success.
                trigger.postValue(if (response.isSuccessful())
                    Result.Success(response.body()!!)
                else
                    Result.Error(response.code(), response.errorBody()!!))


            } catch (e: Exception) {
                val message = e.message.toString()
                // Errors are only logged for debug builds
                if ("tvNonLauncher".equals("debug", ignoreCase = true)) {
                    Log.e("AppTag", message)
                }
                trigger.postValue(Result.Error(null, null, e))
            }
        }
        return trigger
    }

    fun getMyListPlaylist(
        page: Int,
        size: Int,
        type: ArrayList<String>
    ): LiveData<Result<GetPlayListsResponse>> {
        val liveData = MutableLiveData<Result<GetPlayListsResponse>>()
        viewModelScope.launch(Dispatchers.IO) {
            try {
                liveData.postValue(Result.Loading())

                // Unlike the audiobook call, this one goes through a repository method; page, size
                // and type are passed as given.
                val response = repository.getPlayLists(page, size, type)

                liveData.postValue(if (response.isSuccessful()) {
                    Result.Success(response.body()!!)
                } else {
                    Result.Error(response.code(), response.errorBody()!!)
                })
            } catch (e: Exception) {
                val message = e.message.toString()
                // Errors are only logged for debug builds
                if ("tvNonLauncher".equals("debug", ignoreCase = true)) {
                    Log.e("AppTag", message)
                }
                liveData.postValue(Result.Error(null, null, e))


            }
        }
        return liveData
    }

}
