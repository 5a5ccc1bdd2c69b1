/*
 * Sends a like for one comment and reports it on likeCommentState, mirroring the dislike job.
 * Loading is posted first, then the repository's Success or Error, or a caught exception goes to
 * AppHelpers.postResult.
 */
package app.education.lessondetail

import android.util.Log
import app.core.resource.Result
import app.util.AppHelpers
import com.fennolin.torletra.data.model.remote.request.LikeCommentRequest
import com.fennolin.torletra.ui.education.view_model.EducationLessonDetailViewModel

suspend fun EducationLessonDetailViewModel.likeCommentJob(
    commentId: Long,
    body: LikeCommentRequest,
    position: Int,
) {
    try {
        likeCommentState.postValue(Result.Loading())
        // commentId, body and position are passed unchanged, and position is not used here beyond
        // this call.
        val data = commentRepository.likeComment(commentId, body, position)
        // Other Result subtypes are skipped, so observers keep the Loading value.
        if (data is Result.Success || data is Result.Error)
            likeCommentState.postValue(data)
    } catch (e: Exception) {
        val error = e.message.toString()
        if ("tvNonLauncher".equals("debug", ignoreCase = true))
            Log.e("AppTag", error)
        // Report the failure through the state
        AppHelpers.postResult(null, null, e, 3, likeCommentState)
    }
}
