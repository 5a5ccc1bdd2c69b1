/*
 * Fetches a page of the user's bookmarked movies and gives it to the caller as a LiveData that
 * starts at Loading and ends at Success or Error. The request runs on the IO dispatcher inside
 * viewModelScope, so it is cancelled when the ViewModel is cleared.
 */
package com.fennolin.torletra.ui.my_list.viewModel

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.mylist.MyListRepository
import app.core.resource.Result
import com.fennolin.torletra.data.model.remote.response.MyListMovieResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MyListMovieBookmarkedViewModel constructor(
    private val repository: MyListRepository
) : ViewModel() {

    fun getBookmarkedMovies(
        ids: List<String>?,
        queryOrder: String?,
        page: Int,
        size: Int
    ): LiveData<Result<MyListMovieResponse>> {
        // Returned right away and filled in later; each call makes a new one, so earlier holders
        // stop receiving values.
        val trigger = MutableLiveData<Result<MyListMovieResponse>>()
        viewModelScope.launch(Dispatchers.IO) {
            try {
                trigger.postValue(Result.Loading())
                val response = repository.apiService.getMyMovieActivities(
                    ids,
                    queryOrder,
                    page,
                    size
                )
                // A failed response keeps its status code and error body. A null body or error
                // body makes the !! throw, and the catch then posts an Error instead.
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


}
