/*
 * Loads paged music data and changes bookmarks through MusicMiddleRepository, and reports each
 * request on its own LiveData as Result values. Each request method launches a coroutine on the IO
 * dispatcher in viewModelScope, posts Loading, calls the repository, then posts the Success or
 * Error it returns. A thrown exception is posted as Error instead. Before posting a Success, some
 * methods store a value in a public field, so observers of that result can read it. The items list
 * is kept apart from the requests and is changed through replaceItems and addItems.
 */
package com.fennolin.torletra.ui.music.middle_page.view_model

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.music.MusicMiddleRepository
import app.core.resource.Result
import app.core.resource.Result.Error
import app.core.resource.Result.Loading
import app.core.resource.Result.Success
import com.fennolin.torletra.data.model.others.music.MusicContentParcelable
import com.fennolin.torletra.data.model.remote.response.EmptyResponse
import com.fennolin.torletra.data.model.remote.response.GetAlbumResponse
import com.fennolin.torletra.data.model.remote.response.GetAudioBookResponse
import com.fennolin.torletra.data.model.remote.response.GetContentActivityResponse
import com.fennolin.torletra.data.model.remote.response.GetContentDetailResponse
import com.fennolin.torletra.data.model.remote.response.GetMusicRecommenderResponse
import com.fennolin.torletra.data.model.remote.response.GetPlayListsResponse
import com.fennolin.torletra.data.model.remote.response.GetPlaylistResponse
import com.fennolin.torletra.data.model.remote.response.GetPodcastResponse
import com.fennolin.torletra.data.model.remote.response.GetTabMoreSectionsResponse
import com.fennolin.torletra.data.model.remote.response.MyListMusicResponse
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.launch

class MusicMiddleViewModel(val repository: MusicMiddleRepository) : ViewModel() {
    @JvmField
    val contentDetailLiveData = MutableLiveData<Result<GetContentDetailResponse>>()
    @JvmField
    val contentDetailUpdateLiveData = MutableLiveData<Result<GetContentDetailResponse>>()
    @JvmField
    val contentDetailRefreshLiveData = MutableLiveData<Result<GetContentDetailResponse>>()
    @JvmField
    val playListLiveData = MutableLiveData<Result<GetPlaylistResponse>>()
    @JvmField
    val musicRecommender1LiveData = MutableLiveData<Result<GetMusicRecommenderResponse>>()
    @JvmField
    val musicRecommender2LiveData = MutableLiveData<Result<GetTabMoreSectionsResponse>>()
    @JvmField
    val myListMusicLiveData = MutableLiveData<Result<MyListMusicResponse>>()
    @JvmField
    val audioBookLiveData = MutableLiveData<Result<GetAudioBookResponse>>()
    @JvmField
    val albumLiveData = MutableLiveData<Result<GetAlbumResponse>>()
    @JvmField
    val addBookmarkUnusedLiveData = MutableLiveData<Result<EmptyResponse>>()
    @JvmField
    val likeLiveData = MutableLiveData<Result<EmptyResponse>>()
    @JvmField
    val addBookmarkLiveData = MutableLiveData<Result<EmptyResponse>>()
    @JvmField
    val removeBookmarkLiveData = MutableLiveData<Result<EmptyResponse>>()
    @JvmField
    val contentActivityLiveData = MutableLiveData<Result<GetContentActivityResponse>>()
    @JvmField
    val podcastLiveData = MutableLiveData<Result<GetPodcastResponse>>()
    @JvmField
    val bookmarksLiveData = MutableLiveData<Result<GetPlayListsResponse>>()

    /**
     * Holds the contentId of the latest add or remove bookmark call that succeeded, and stays 0
     * until one does.
     */
    @JvmField
    var lastContentId = 0L
    /**
     * Set to the skip of the latest getAllBookmarks call that succeeded.
     */
    @JvmField
    var bookmarkType = 0
    /**
     * Set to the skip of the latest getPlayList call that succeeded.
     */
    @JvmField
    var playListId = 0
    /**
     * Written by both recommender methods, so it holds the skip of whichever one succeeded last.
     */
    @JvmField
    var recommenderCount = 0
    @JvmField
    var items = arrayListOf<MusicContentParcelable>()
    /**
     * The same value of 50 is sent with every paged repository call below.
     */
    @JvmField
    val pageSize = 50

    init {
        items.clear()
    }

    /**
     * The list is cleared before copying, so passing this same list object would leave it empty.
     */
    fun replaceItems(items: ArrayList<MusicContentParcelable>) {
        this.items.clear()
        this.items.addAll(items)
    }

    /**
     * Appends after the current items and keeps duplicates.
     */
    fun addItems(items: ArrayList<MusicContentParcelable>) {
        this.items.addAll(items)
    }

    /**
     * Each call starts a new coroutine and does not cancel earlier ones, so two overlapping calls
     * can post their results in either order.
     */
    fun getPlayList(id: Long, skip: Int) {
        viewModelScope.launch(IO) {
            try {
                // postValue is used because this runs off the main thread. If the result is posted
                // before the main thread handles Loading, observers may see only the result.
                playListLiveData.postValue(Loading())
                val result = repository.getPlayList(id, pageSize, skip)
                // The field is written before the result is posted, so an observer reacting to
                // this Success can read it.
                if (result is Success<GetPlaylistResponse>) {
                    playListId = skip
                }
                // A Loading returned by the repository is not forwarded, because Loading was
                // already posted above.
                if (result is Success || result is Error<*>) {
                    playListLiveData.postValue(result)
                }
            } catch (e: Exception) {
                val message = e.message.toString()
                if ("tvNonLauncher".equals("debug", ignoreCase = true)) {
                    Log.e("AppTag", message)
                }
                // A thrown exception is turned into an Error, so observers get a final value
                // instead of staying on Loading.
                playListLiveData.postValue(Error(exception = e))
            }
        }
    }

    fun getMusicRecommender1(id: Long, skip: Int) {
        viewModelScope.launch(IO) {
            try {
                musicRecommender1LiveData.postValue(Loading())
                // Unlike the other paged calls, getMusicRecommender takes skip before pageSize.
                val result = repository.getMusicRecommender(id, skip, pageSize)
                if (result is Success<GetMusicRecommenderResponse>) {
                    recommenderCount = skip
                }
                if (result is Success || result is Error<*>) {
                    musicRecommender1LiveData.postValue(result)
                }
            } catch (e: Exception) {
                val message = e.message.toString()
                if ("tvNonLauncher".equals("debug", ignoreCase = true)) {
                    Log.e("AppTag", message)
                }
                musicRecommender1LiveData.postValue(Error(exception = e))
            }
        }
    }

    fun getMusicRecommender2(id: Long, feedGroupId: Long, skip: Int) {
        viewModelScope.launch(IO) {
            try {
                musicRecommender2LiveData.postValue(Loading())
                // getTabMoreSections takes pageSize before skip, as getPlayList and getBookmark
                // do.
                val result = repository.getTabMoreSections(id, feedGroupId, pageSize, skip)
                if (result is Success<GetTabMoreSectionsResponse>) {
                    // Shares recommenderCount with getMusicRecommender1, so a success here
                    // overwrites the value that call stored.
                    recommenderCount = skip
                }
                if (result is Success || result is Error<*>) {
                    musicRecommender2LiveData.postValue(result)
                }
            } catch (e: Exception) {
                val message = e.message.toString()
                if ("tvNonLauncher".equals("debug", ignoreCase = true)) {
                    Log.e("AppTag", message)
                }
                musicRecommender2LiveData.postValue(Error(exception = e))
            }
        }
    }

    /**
     * entityType is passed through unchanged and selects which bookmark entities the repository
     * returns.
     */
    fun getAllBookmarks(skip: Int, entityType: ArrayList<String>) {
        viewModelScope.launch(IO) {
            try {
                bookmarksLiveData.postValue(Loading())
                val result = repository.getBookmark(pageSize, skip, entityType)
                if (result is Success<GetPlayListsResponse>) {
                    bookmarkType = skip
                }
                if (result is Success || result is Error<*>) {
                    bookmarksLiveData.postValue(result)
                }
            } catch (e: Exception) {
                val message = e.message.toString()
                if ("tvNonLauncher".equals("debug", ignoreCase = true)) {
                    Log.e("AppTag", message)
                }
                bookmarksLiveData.postValue(Error(exception = e))
            }
        }
    }

    /**
     * The playListId parameter shadows the field of the same name, and the field is left unchanged
     * here.
     */
    fun removeFromBookmarks(contentId: Long, playListId: Long) {
        viewModelScope.launch(IO) {
            try {
                removeBookmarkLiveData.postValue(Loading())
                val result = repository.deleteBookmarkItem(contentId, playListId)
                if (result is Success<EmptyResponse>) {
                    // Set only on Success, so a failed removal keeps the previous contentId.
                    lastContentId = contentId
                }
                if (result is Success || result is Error<*>) {
                    removeBookmarkLiveData.postValue(result)
                }
            } catch (e: Exception) {
                val message = e.message.toString()
                if ("tvNonLauncher".equals("debug", ignoreCase = true)) {
                    Log.e("AppTag", message)
                }
                removeBookmarkLiveData.postValue(Error(exception = e))
            }
        }
    }

    /**
     * Uses the same steps as removeFromBookmarks but posts to addBookmarkLiveData. Both methods
     * write lastContentId, so it reflects whichever bookmark change succeeded most recently.
     */
    fun addItemToBookmark(contentId: Long, playListId: Long) {
        viewModelScope.launch(IO) {
            try {
                addBookmarkLiveData.postValue(Loading())
                val result = repository.addBookmarkItem(contentId, playListId)
                if (result is Success<EmptyResponse>) {
                    lastContentId = contentId
                }
                if (result is Success || result is Error<*>) {
                    addBookmarkLiveData.postValue(result)
                }
            } catch (e: Exception) {
                val message = e.message.toString()
                if ("tvNonLauncher".equals("debug", ignoreCase = true)) {
                    Log.e("AppTag", message)
                }
                addBookmarkLiveData.postValue(Error(exception = e))
            }
        }
    }
}
