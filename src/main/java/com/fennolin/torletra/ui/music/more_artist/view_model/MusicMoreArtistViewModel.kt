/*
 * Requests one page of extra artists for a tab section and publishes Loading, then a Success or
 * Error, through moreArtists. Unlike the playlist and album screens, its fields are ordinary
 * Kotlin properties, so Java callers reach them through getters and setters.
 */
package com.fennolin.torletra.ui.music.more_artist.view_model

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.music.MusicRepository
import app.core.resource.Result
import com.fennolin.torletra.data.model.remote.response.GetTabMoreSectionsResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MusicMoreArtistViewModel(
    private val repository: MusicRepository
) : ViewModel() {
     val moreArtists = MutableLiveData<Result<GetTabMoreSectionsResponse>>()
    val pageSize = 50
    var currentPage = 0

    fun getMoreArtists(sectionId: Long, tabId: Long, page: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                moreArtists.postValue(Result.Loading())
                // Only Success updates currentPage; an Error result is forwarded unchanged, and
                // any other variant posts nothing.
                when (val result = repository.getTabMoreSections(sectionId, tabId, pageSize, page)) {
                    is Result.Success -> {
                        currentPage = page
                        moreArtists.postValue(result)
                    }
                    is Result.Error -> {
                        moreArtists.postValue(result)
                    }
                    else -> {}
                }
            } catch (e: Exception) {
                if ("tvNonLauncher".equals("debug", ignoreCase = true)) {
                    Log.e("AppTag", e.message.toString())
                }
                // A thrown exception, including one from the repository call, is wrapped in
                // Result.Error, so observers receive an Error instead of the coroutine failing.
                moreArtists.postValue(Result.Error(exception = e))
            }
        }
    }
}
