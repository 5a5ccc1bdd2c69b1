package app.movie.detail.job

import android.util.Log
import app.core.resource.Result
import app.util.AppHelpers
import com.fennolin.torletra.data.model.remote.request.LikePostRequest
import com.fennolin.torletra.ui.movie.detail.viewmodel.MovieDetailViewModel

class LikePostAction(
    private val viewModel: MovieDetailViewModel,
    private val postId: Long,
    private val userId: Long,
    private val request: LikePostRequest,
) {

    suspend fun execute() {
        try {
            // Loading is set first, using main-thread setValue, so the caller's coroutine must run
            // on the main thread.
            viewModel.likePostResult.setValue(Result.Loading())
            val result = viewModel.repository.likePost(postId, userId, request)
            // Only Success or Error is forwarded; any other result keeps Loading as the visible
            // state.
            if (result is Result.Success<*> || result is Result.Error<*>) viewModel.likePostResult.setValue(
                result
            )
        } catch (e: Exception) {
            val message = e.message.toString()
            if ("tvNonLauncher".equals("debug", ignoreCase = true)) Log.e("AppTag", message)
            // Exceptions are sent to likePostResult too, so the Loading state is replaced.
            AppHelpers.postResult(exception = e, liveData = viewModel.likePostResult)
        }
    }

}
