/*
 * Starts a coroutine in the view model's scope that posts Loading to bookmarkResult, sends the
 * request through repository.addBookmark and posts the returned Success or Error to the same
 * LiveData. A thrown exception is posted as an Error that wraps it.
 */
package app.music.bookmark

import android.util.Log
import androidx.lifecycle.viewModelScope
import app.core.resource.Result
import com.fennolin.torletra.data.model.remote.request.AddBookmarkRequest
import com.fennolin.torletra.ui.music.new_list.view_model.MusicNewListViewModel
import kotlinx.coroutines.launch

fun MusicNewListViewModel.addBookmark(request: AddBookmarkRequest) {
    viewModelScope.launch {
        try {
            bookmarkResult.postValue(Result.Loading())
            // Any other result kind posts nothing, so observers are left on Loading.
            when (val r = repository.addBookmark(request)) {
                is Result.Success -> {
                    bookmarkResult.postValue(r)
                }
                is Result.Error -> {
                    bookmarkResult.postValue(r)
                }
                else -> {}
            }
        } catch (e: Exception) {
            val msg = e.message.toString()
            if ("tvNonLauncher".equals("debug", ignoreCase = true))
                Log.e("AppTag", msg)
            bookmarkResult.postValue(Result.Error(exception = e))
        }
    }
}
