/*
 * Asks the repository for one movie's download link at the chosen quality and posts the link to
 * the view model's errorMessage LiveData on Success. An Error result or a thrown exception posts
 * nothing.
 */
package app.mylist.news.coroutine

import android.util.Log
import app.core.resource.Result
import com.fennolin.torletra.data.model.remote.response.MovieDownloadLinkResponse
import com.fennolin.torletra.ui.my_list.viewModel.MyListMovieBoughtViewModel
import java.net.SocketTimeoutException

suspend fun MovieBoughtMovieLinkFetch(viewModel: MyListMovieBoughtViewModel, movieId: Long, qualityId: Long) {

    try {
        val response = viewModel.repository.getMovieDownloadLink(movieId, qualityId)
        when (response) {
            is Result.Success<*> -> {
                // If the data or its downloadLink is null, !! throws and the catch block takes
                // over, so nothing is posted.
                viewModel.errorMessage.postValue((response.data as MovieDownloadLinkResponse?)?.downloadLink!!)
            }
            is Result.Error<*> -> {

            }
            else -> {}
        }
    } catch (e: Exception) {
        val message = e.message.toString()
        // Logged only for the debug build type
        if ("tvNonLauncher".equals("debug", true)) {
            Log.e("AppTag", message)
        }
        if (e is SocketTimeoutException) {
        }
    }
}
