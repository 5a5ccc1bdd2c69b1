/*
 * Dislikes one comment. It posts Loading to unlikeCommentResult, passes commentId, request and
 * position unchanged to repository.disLikeComment, then posts its Success or Error. A thrown
 * exception goes to AppHelpers.postResult with the same target.
 */
package app.movie.comment

import android.util.Log
import app.core.resource.Result
import app.util.AppHelpers
import com.fennolin.torletra.data.model.remote.request.DisLikeCommentRequest
import com.fennolin.torletra.ui.movie.comment.viewmodel.MovieMoreCommentViewModel

internal suspend fun MovieMoreCommentViewModel.runDisLikeComment(
    commentId: Long,
    request: DisLikeCommentRequest,
    position: Int,
) {
    try {
        unlikeCommentResult.postValue(Result.Loading())
        val response = repository.disLikeComment(commentId, request, position)
        // Other result subtypes are not posted, leaving observers on Loading.
        if (response is Result.Success || response is Result.Error) {
            unlikeCommentResult.postValue(response)
        }
    } catch (e: Exception) {
        if ("tvNonLauncher".equals("debug", ignoreCase = true)) Log.e("AppTag", e.message.toString())
        AppHelpers.postResult(null, null, e, 3, unlikeCommentResult)
    }
}
