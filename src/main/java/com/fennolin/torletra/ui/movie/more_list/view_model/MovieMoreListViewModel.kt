/*
 * Fetches one page of a tab's more-sections list from the movie repository and hands it back as
 * LiveData. Each call makes its own LiveData and starts an IO coroutine in viewModelScope. That
 * coroutine posts Loading, then either Success with the response body or Error with the status
 * code and error body. A thrown exception becomes an Error wrapping it.
 */
package com.fennolin.torletra.ui.movie.more_list.view_model

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core.resource.Result
import app.repository.movie.MovieRepository
import com.fennolin.torletra.data.model.remote.response.GetTabMoreSectionsResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MovieMoreListViewModel(@JvmField val repository: MovieRepository) : ViewModel() {
    fun getTabMoreList(
        tabId: Long,
        sectionId: Long,
        page: Int,
        size: Int
    ): LiveData<Result<GetTabMoreSectionsResponse>> {

        // A fresh LiveData per call, so observers of one request never receive values from another
        // page's request.
        val liveData = MutableLiveData<Result<GetTabMoreSectionsResponse>>()

        viewModelScope.launch(Dispatchers.IO) {
            try {
                // postValue is used because this runs on an IO thread; if Loading and the result
                // are posted before the main thread runs, observers may see only the result.
                liveData.postValue(Result.Loading())
                val response = repository.getTabMoreSections(tabId, sectionId, page, size)
                if (response.isSuccessful)
                    liveData.postValue(Result.Success(response.body()!!))
                else
                    liveData.postValue(
                        Result.Error(
                            response.code(),
                            response.errorBody()!!
                        )
                    )
            } catch (e: Exception) {
                val message = e.message.toString()
                if ("tvNonLauncher".equals("debug", ignoreCase = true)) Log.e("AppTag", message)
                liveData.postValue(Result.Error(exception = e))
            }
        }

        // Returned immediately, before the coroutine has posted anything.
        return liveData
    }
}
