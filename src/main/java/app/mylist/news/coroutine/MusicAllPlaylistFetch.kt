/*
 * Loads one page of playlists for the audio content types and reports progress through the
 * LiveData as Loading, then Success or Error. Only the fixed type list sets it apart from
 * MusicPlaylistFetch.
 */
package app.mylist.news.coroutine

import android.util.Log
import app.core.resource.Result
import com.fennolin.torletra.data.model.remote.response.GetPlayListsResponse
import com.fennolin.torletra.ui.my_list.viewModel.MyListMusicViewModel
import androidx.lifecycle.MutableLiveData

suspend fun MusicAllPlaylistFetch(liveData: MutableLiveData<Result<GetPlayListsResponse>>, viewModel: MyListMusicViewModel, offset: Int, limit: Int) {

    try {
        liveData.postValue(Result.Loading())

        // Five content-type strings covering the music, podcast and audiobook kinds. Adding or
        // removing an entry changes which playlists this page returns.
        val contentTypes = arrayListOf("music-content", "podcast-content", "podcastparent-content", "audiobook-content", "audiobookparent-content")
        val response = viewModel.repository.getPlayLists(offset, limit, contentTypes)
        val result: Result<GetPlayListsResponse> = if (response.isSuccessful) {
            // A null body makes !! throw, and the catch below turns that into an Error result.
            Result.Success(response.body()!!)
        } else {
            Result.Error(response.code(), response.errorBody()!!)
        }

        liveData.postValue(result)
    } catch (e: Exception) {
        val message = e.message.toString()
        // Logged only for the debug build type
        if ("tvNonLauncher".equals("debug", true)) {
            Log.e("AppTag", message)
        }
        liveData.postValue(Result.Error(exception = e))
    }
}
