/*
 * Loads paged music lists for a more-list screen in two forms: sections of a tab, and items of a
 * category. Both loads run on the IO dispatcher inside viewModelScope. Each loader posts Loading
 * to its own LiveData, then posts the repository's Error or Success, and stores the requested page
 * only when the result is a Success. The two page counters are public, so the screen can read them
 * to choose the next page while it observes the matching LiveData.
 */
package com.fennolin.torletra.ui.music.more_list.view_model

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.music.MusicRepository
import app.core.resource.Result
import com.fennolin.torletra.data.model.remote.response.GetMoreListByCategoryResponse
import com.fennolin.torletra.data.model.remote.response.GetTabMoreSectionsResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MusicMoreListViewModel constructor(
    private val repository: MusicRepository
) : ViewModel() {

    /**
     * Last page that the tab-sections loader got back successfully. A failed request leaves it
     * unchanged, so 2 stays 2 after a request for page 3 errors.
     */
    @JvmField
    var tabMorePage = 0
    @JvmField
    var categoryPage = 0


    /**
     * Item count sent with every request from both loaders.
     */
    @JvmField
    val pageSize = 50
    @JvmField
    val tabMoreSections = MutableLiveData<Result<GetTabMoreSectionsResponse>>()
    @JvmField
    val moreListByCategory=
        MutableLiveData<Result<GetMoreListByCategoryResponse>>()

    fun getMovieListByCategory(tabType: String, genreCode: String, page: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            try {

                // postValue is needed because this runs off the main thread. If Success is posted
                // before the main thread delivers Loading, observers may only ever see Success.
                moreListByCategory.postValue(Result.Loading())

                val result =
                    repository.getMovieListByCategory(tabType,genreCode,pageSize,page)
                // Any other Result case is not posted, which leaves Loading as the last value
                // observers got.
                when (result) {
                    is Result.Error -> {
                        moreListByCategory.postValue(result)
                    }
                    is Result.Success -> {
                        // Set only after the call succeeds, so this counter always names a page
                        // whose data was delivered.
                        categoryPage = page
                        moreListByCategory.postValue(result)
                    }
                    else -> {
                    }
                }

            } catch (e: Exception) {
                val message = e.message.toString()
                // Errors are only logged for debug builds
                if ("tvNonLauncher".equals("debug", ignoreCase = true)) {
                    Log.e("AppTag", message)
                }
                // An exception from the repository call becomes an Error that carries only the
                // throwable, with no status code or body.
                moreListByCategory.postValue(Result.Error(null, null, e))

            }

        }
    }

    fun getTabMoreList(tabId: Long, sectionId: Long, page: Int) {

        viewModelScope.launch(Dispatchers.IO) {
            try {
                tabMoreSections.postValue(Result.Loading())

                val result =
                    repository.getTabMoreSections(tabId, sectionId, pageSize, page)
                when (result) {
                    is Result.Error -> {
                        tabMoreSections.postValue(result)
                    }
                    is Result.Success -> {
                        // Same rule as categoryPage: this only advances on Success.
                        tabMorePage = page
                        tabMoreSections.postValue(result)
                    }
                    else -> {
                    }
                }

            } catch (e: Exception) {
                val message = e.message.toString()
                // Errors are only logged for debug builds
                if ("tvNonLauncher".equals("debug", ignoreCase = true)) {
                    Log.e("AppTag", message)
                }
                tabMoreSections.postValue(Result.Error(null, null, e))
            }

        }

    }


}
