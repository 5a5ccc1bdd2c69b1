/*
 * Loads one page of playlists for the given content types and reports the request's progress
 * through the LiveData as Loading, then Success or Error. The request and the unwrapping of its
 * response share one try block, so a thrown exception also ends as an Error that carries it.
 */
package app.mylist.news.coroutine

import android.util.Log
import app.core.resource.Result
import com.fennolin.torletra.data.model.remote.response.GetPlayListsResponse
import com.fennolin.torletra.ui.my_list.viewModel.MyListMoreViewModel
import androidx.lifecycle.MutableLiveData

suspend fun MoreMyListPlaylistFetch(liveData: MutableLiveData<Result<GetPlayListsResponse>>, viewModel: MyListMoreViewModel, offset: Int, limit: Int, contentsType: ArrayList<String>) {

    try {
        liveData.postValue(Result.Loading())

        val response = viewModel.repository.getPlayLists(offset, limit, contentsType)
        val result: Result<GetPlayListsResponse> = if (response.isSuccessful) {
            // A successful response must carry a body. A null body makes !! throw, and the catch
            // below turns that into an Error.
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
