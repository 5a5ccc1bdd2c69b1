/*
 * Asks the repository for the download link of one episode, chosen by content, season, episode and
 * quality ids. On Success it posts the link to the view model's errorMessage LiveData. An Error
 * result or a thrown exception posts nothing.
 */
package app.mylist.news.coroutine

import android.util.Log
import app.core.resource.Result
import com.fennolin.torletra.data.model.remote.response.EpisodeDownloadLinkResponse
import com.fennolin.torletra.ui.my_list.viewModel.MyListMovieBoughtViewModel
import java.net.SocketTimeoutException

suspend fun MovieBoughtEpisodeLinkFetch(viewModel: MyListMovieBoughtViewModel, contentId: Long, seasonId: Long, episodeId: Long, qualityId: Long) {

    try {

        val response = viewModel.repository.getEpisodeDownloadLink(contentId, seasonId, episodeId, qualityId)
        when (response) {
            is Result.Success<*> -> {
                // If the data or its downloadLink is null, !! throws here and the catch block
                // below handles it, so no value is posted.
                viewModel.errorMessage.postValue((response.data as EpisodeDownloadLinkResponse?)?.downloadLink!!)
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
