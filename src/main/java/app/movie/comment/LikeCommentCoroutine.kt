/*
 * Likes one comment by passing commentId, request and position straight to repository.likeComment.
 * It posts Loading beforehand and the Success or Error afterwards on likeCommentResult.
 */
package app.movie.comment

import android.util.Log
import app.core.resource.Result
import app.util.AppHelpers
import com.fennolin.torletra.data.model.remote.request.LikeCommentRequest
import com.fennolin.torletra.ui.movie.comment.viewmodel.MovieMoreCommentViewModel

internal suspend fun MovieMoreCommentViewModel.runLikeComment(
    commentId: Long,
    request: LikeCommentRequest,
    position: Int,
) {
    try {
        likeCommentResult.postValue(Result.Loading())
        val response = repository.likeComment(commentId, request, position)
        if (response is Result.Success || response is Result.Error) {
            likeCommentResult.postValue(response)
        }
    } catch (e: Exception) {
        if ("tvNonLauncher".equals("debug", ignoreCase = true)) Log.e("AppTag", e.message.toString())
        // Any exception from the repository call is routed to AppHelpers.postResult with
        // likeCommentResult as the target.
        AppHelpers.postResult(null, null, e, 3, likeCommentResult)
    }
}
