/*
 * Loads one page of a tab section's extra playlists from MusicRepository and publishes the outcome
 * through morePlaylists. Observers first see Loading, then the repository's Success or Error, or
 * an Error wrapping any thrown exception.
 */
package com.fennolin.torletra.ui.music.more_admin_playlists

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.music.MusicRepository
import app.core.resource.Result
import com.fennolin.torletra.data.model.remote.response.GetTabMoreSectionsResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MusicMoreAdminPlaylistViewModel(
    private val repository: MusicRepository
) : ViewModel() {

    @JvmField
    var currentPage = 0

    @JvmField
    val pageSize = 50
    @JvmField
    val morePlaylists = MutableLiveData<Result<GetTabMoreSectionsResponse>>()

    fun getMorePlaylists(sectionId: Long, tabId: Long, page: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                morePlaylists.postValue(Result.Loading())
                // Each request asks for pageSize (50) items of the given page; any other Result
                // kind falls into the else branch and posts nothing, so observers are left on
                // Loading.
                when (val result = repository.getTabMoreSections(sectionId, tabId, pageSize, page)) {
                    is Result.Success -> {
                        currentPage = page
                        morePlaylists.postValue(result)
                    }
                    is Result.Error -> {
                        morePlaylists.postValue(result)
                    }
                    else -> {}
                }
            } catch (e: Exception) {
                morePlaylists.postValue(Result.Error(exception = e))
            }
        }
    }
}
