/*
 * Loads a movie's tab sections on an IO coroutine and publishes Loading, then the repository's
 * Success or Error, through tabSectionsResult.
 */
package com.fennolin.torletra.ui.movie.menu.view_model

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repository.movie.MovieRepository
import app.core.resource.Result
import com.fennolin.torletra.data.model.remote.response.GetTabSectionsResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MovieMenuViewModel(val repository: MovieRepository) : ViewModel() {

    @JvmField val tabSectionsResult: MutableLiveData<Result<GetTabSectionsResponse>> = MutableLiveData()

    fun getTabSections(movieId: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                tabSectionsResult.postValue(Result.Loading())
                val res = repository.getTabSections(movieId)
                // Any other result kind posts nothing, which leaves observers on the Loading value
                // posted above.
                if (res is Result.Success || res is Result.Error) {
                    tabSectionsResult.postValue(res)
                }
            } catch (ex: Exception) {
                val message = ex.message.toString()
                if ("tvNonLauncher".equals("debug", true)) {
                    Log.e("AppTag", message)
                }
                // A thrown exception is wrapped as an Error, so a failed call does not leave
                // observers on Loading.
                tabSectionsResult.postValue(Result.Error(exception = ex))
            }
        }
    }
}
