/*
 * Loads one page of extra categories for a tab section from MusicRepository in a background
 * coroutine, exposing Loading and the final Success or Error through moreCategories. currentPage
 * holds the last page that loaded, which a caller can read to pick the next page.
 */
package com.fennolin.torletra.ui.music.more_category.view_model

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.music.MusicRepository
import app.core.resource.Result
import com.fennolin.torletra.data.model.remote.response.GetTabMoreSectionsResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MusicMoreCategoryViewModel(
    private val repository: MusicRepository
) : ViewModel() {
    val moreCategories = MutableLiveData<Result<GetTabMoreSectionsResponse>>()
    /**
     * Every request from this screen uses 50 items per page; currentPage stays 0 until a load
     * succeeds.
     */
    val pageSize = 50
    var currentPage = 0

    fun getTabMoreCategory(sectionId: Long, tabId: Long, page: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                moreCategories.postValue(Result.Loading())
                when (val result = repository.getTabMoreSections(sectionId, tabId, pageSize, page)) {
                    is Result.Success -> {
                        // Set only here, so a failing or thrown request leaves the previous page
                        // number in place.
                        currentPage = page
                        moreCategories.postValue(result)
                    }
                    is Result.Error -> {
                        moreCategories.postValue(result)
                    }
                    else -> {}
                }
            } catch (e: Exception) {
                if ("tvNonLauncher".equals("debug", ignoreCase = true)) {
                    Log.e("AppTag", e.message.toString())
                }
                // Exceptions thrown before or during the repository call become
                // Result.Error(exception = e), posted after the Loading value.
                moreCategories.postValue(Result.Error(exception = e))
            }
        }
    }

}
