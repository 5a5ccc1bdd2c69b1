/*
 * Fetches one page of the user's music activity for the given content types and sort order from
 * the repository's API service. The request runs on the IO dispatcher and reports its states
 * through a LiveData that the method returns.
 */
package com.fennolin.torletra.ui.my_list.viewModel

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.mylist.MyListRepository
import app.core.resource.Result
import com.fennolin.torletra.data.model.remote.response.MyListMusicResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MyListMusicViewModel(val repository: MyListRepository) : ViewModel() {

    fun getMyListMusic(contentType: List<String>, sortType: String, page: Int, size: Int): LiveData<Result<MyListMusicResponse>> {
        // A new LiveData is created for each call, so the caller must observe the instance it gets
        // back; earlier calls do not share it.
        val result = MutableLiveData<Result<MyListMusicResponse>>()
        viewModelScope.launch(Dispatchers.IO) {
            try {
                result.postValue(Result.Loading())
                val apiResponse = repository.apiService.getMyMusicActivities(contentType, sortType, page, size)
                // A non-success HTTP status becomes an Error that holds the status code and the
                // error body. Thrown exceptions are wrapped in an Error below.
                if (apiResponse.isSuccessful())
                    result.postValue(Result.Success(apiResponse.body()!!))
                else
                    result.postValue(Result.Error(code = apiResponse.code(), errorResponseBody = apiResponse.errorBody()!!))
            } catch (exception: Exception) {
                val message = exception.message.toString()
                if ("tvNonLauncher".equals("debug", ignoreCase = true)) {
                    Log.e("AppTag", message)
                }
                result.postValue(Result.Error(exception = exception))
            }
        }
        return result
    }
}
