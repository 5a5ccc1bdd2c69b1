/*
 * Fetches one page of the user's music list and publishes it through myListMusicLiveData. Loading
 * is emitted before the suspending repository call, and then either the result or a caught
 * exception replaces it.
 */
package app.music.favorite.coroutine

import android.util.Log
import app.core.resource.Result
import com.fennolin.torletra.ui.music.middle_page.view_model.MusicMiddleViewModel

class GetFavListCoroutine(
    private val viewModel: MusicMiddleViewModel,
    private val myList: List<String>,
    private val sortBy: String,
    private val page: Int,
) {
     suspend operator fun invoke() {
        try {
            viewModel.myListMusicLiveData.value = Result.Loading()
            // The page size is read from the view model rather than passed in, so every instance
            // uses the view model's current pageSize; only the list, sort order and page number
            // vary per instance.
            val resource = viewModel.repository.getMyListMusic(myList, sortBy, viewModel.pageSize, page)
            when (resource) {
                is Result.Success -> viewModel.myListMusicLiveData.value = resource
                is Result.Error -> viewModel.myListMusicLiveData.value = resource
                else -> {}
            }
        } catch (ex: Exception) {
            handleError(e = ex)
        }
    }


    private fun handleError(
        code: Int? = null,
        message: String? = null,
        e: Exception? = null, type:Int = 3,
    ) {
        val content = e?.message.toString()
        if ("tvNonLauncher".equals("debug", ignoreCase = true)) {
            Log.e("AppTag", content)
        }
        viewModel.myListMusicLiveData.value = Result.Error(
            code,
            null,
            e,
            type
        )
    }


}
