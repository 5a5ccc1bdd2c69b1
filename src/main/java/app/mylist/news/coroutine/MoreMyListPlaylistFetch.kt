package app.mylist.news.coroutine

import android.util.Log
import app.core.resource.Result
import com.fennolin.torletra.data.model.remote.response.GetPlayListsResponse
import com.fennolin.torletra.ui.my_list.viewModel.MyListMoreViewModel
import e.r.v

/**
 * Posts Loading, then exactly one Success or Error. Any exception from the request or the non-null
 * assertions is posted as an Error carrying it.
 */
suspend fun MoreMyListPlaylistFetch(liveData: v<Result<GetPlayListsResponse>>, viewModel: MyListMoreViewModel, offset: Int, limit: Int, contentsType: ArrayList<String>) {

    try {
        liveData.i(Result.Loading())

        val response = viewModel.repository.getPlayLists(offset, limit, contentsType)
        val result: Result<GetPlayListsResponse> = if (response.a()) {
            Result.Success(response.b!!)
        } else {
            Result.Error(response.a.d, response.c!!)
        }

        liveData.i(result)
    } catch (e: Exception) {
        val message = e.message.toString()
        // Logged only for the debug build type
        if ("tvNonLauncher".equals("debug", true)) {
            Log.e("AppTag", message)
        }
        liveData.i(Result.Error(exception = e))
    }
}
