/*
 * Fetches one page of extra albums for a tab section on the IO dispatcher and reports Loading,
 * then the result, through moreAlbums. A Success also records the page number in currentPage.
 */
package com.fennolin.torletra.ui.music.more_album.view_model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.music.MusicRepository
import app.core.resource.Result
import com.fennolin.torletra.data.model.remote.response.GetTabMoreSectionsResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MusicMoreAlbumViewModel(
    private val repository: MusicRepository
) : ViewModel() {
    @JvmField
    var currentPage = 0

    @JvmField
    val pageSize = 50
    @JvmField
    val moreAlbums = MutableLiveData<Result<GetTabMoreSectionsResponse>>()

    /**
     * Runs in viewModelScope, so the request is cancelled when the ViewModel is cleared; postValue
     * is used because the body runs off the main thread.
     */
    fun getMoreAlbums(sectionId: Long, tabId: Long, page: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                moreAlbums.postValue(Result.Loading())
                when (val result = repository.getTabMoreSections(sectionId, tabId, pageSize, page)) {
                    is Result.Success -> {
                        // For example, loading page 3 after page 2 sets currentPage to 3, while a
                        // failed page 3 keeps it at 2.
                        currentPage = page
                        moreAlbums.postValue(result)
                    }
                    is Result.Error -> {
                        moreAlbums.postValue(result)
                    }
                    else -> {}
                }
            } catch (e: Exception) {
                moreAlbums.postValue(Result.Error(exception = e))
            }
        }
    }
}
