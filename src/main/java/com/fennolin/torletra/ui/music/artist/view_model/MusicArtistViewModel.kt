/*
 * Loads an artist's albums and two content lists from MusicRepository into three LiveData, each
 * posting Loading, then Success or Error. Every request reads artistId and entityKey, so these
 * must be set before any call. getAlbums can chain into getContentsByPerson(0, true), which in
 * turn chains into getRecentMusic(0). A full reload therefore refreshes all three lists, each step
 * starting only after the previous one succeeded. albumsPage and contentsPage hold the last page
 * that loaded successfully for their lists.
 */
package com.fennolin.torletra.ui.music.artist.view_model

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core.resource.Result
import app.data.music.MusicRepository
import com.fennolin.torletra.data.model.remote.response.GetContentsByPersonResponse
import com.fennolin.torletra.data.model.remote.response.GetPersonDetailResponse
import com.fennolin.torletra.data.model.remote.response.GetRelatedContentsResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MusicArtistViewModel(val repository: MusicRepository) : ViewModel() {
    /**
     * Read by every request; stays 0L until a caller assigns it.
     */
    var artistId: Long = 0L
    /**
     * Sent as the only element of the entity-key list in both content requests.
     */
    var entityKey: String = ""
    @JvmField
    val pageSize = 50
    val personDetailLiveData = MutableLiveData<Result<GetPersonDetailResponse>>()
    val albumsLiveData = MutableLiveData<Result<GetRelatedContentsResponse>>()
    val contentsByPersonLiveData = MutableLiveData<Result<GetContentsByPersonResponse>>()
    val recentMusicLiveData = MutableLiveData<Result<GetContentsByPersonResponse>>()
    @JvmField
    var albumsPage = 0
    @JvmField
    var contentsPage = 0

    /**
     * Example: getAlbums(0, true) loads album page 0, then contents page 0 with reloadRecent true,
     * then recent music page 0. With reloadContents false, only albums load.
     */
    fun getAlbums(page: Int, reloadContents: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                albumsLiveData.postValue(Result.Loading())
                val result = repository.getAlbums(artistId, "album-content", pageSize, page)
                if (result is Result.Success) {
                    albumsPage = page
                    albumsLiveData.postValue(result)
                    if (reloadContents)
                        // Launches a separate coroutine; if albums fail, this chain never starts.
                        getContentsByPerson(0, true)
                } else if (result is Result.Error)
                    albumsLiveData.postValue(result)
            } catch (e: Exception) {
                val message = e.message.toString()
                if ("tvNonLauncher".equals("debug", ignoreCase = true)) Log.e("AppTag", message)
                albumsLiveData.postValue(Result.Error(exception = e))
            }
        }
    }

    /**
     * When reloadRecent is true, recent music is reloaded from page 0 after this page succeeds.
     */
    fun getContentsByPerson(page: Int, reloadRecent: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                contentsByPersonLiveData.postValue(Result.Loading())
                // Same repository call as getRecentMusic, differing only in the third argument,
                // "like" here and "creation" there.
                val result = repository.getContentsByPerson(
                    artistId,
                    arrayListOf(entityKey),
                    "like",
                    pageSize,
                    page
                )
                if (result is Result.Success) {
                    // Set before posting, so an observer reacting to this Success already sees the
                    // new page number.
                    contentsPage = page
                    contentsByPersonLiveData.postValue(result)
                    if (reloadRecent)
                        getRecentMusic(0)
                } else if (result is Result.Error)
                    contentsByPersonLiveData.postValue(result)
            } catch (e: Exception) {
                val message = e.message.toString()
                if ("tvNonLauncher".equals("debug", ignoreCase = true)) Log.e("AppTag", message)
                contentsByPersonLiveData.postValue(Result.Error(exception = e))
            }
        }
    }


    /**
     * Unlike the other two lists, the requested page is not stored in any field.
     */
    fun getRecentMusic(page: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                recentMusicLiveData.postValue(Result.Loading())
                val result = repository.getContentsByPerson(
                    artistId,
                    arrayListOf(entityKey),
                    "creation",
                    pageSize,
                    page
                )
                // Both branches post the result unchanged; any other Result kind leaves Loading as
                // the last value.
                if (result is Result.Success)
                    recentMusicLiveData.postValue(result)
                else if (result is Result.Error)
                    recentMusicLiveData.postValue(result)
            } catch (e: Exception) {
                val message = e.message.toString()
                if ("tvNonLauncher".equals("debug", ignoreCase = true)) Log.e("AppTag", message)
                recentMusicLiveData.postValue(Result.Error(exception = e))
            }
        }
    }

}
