/*
 * Sends a dislike for one comment and reports it on disLikeCommentState. Loading is posted before
 * the repository call, then its Success or Error, or a thrown exception is passed to
 * AppHelpers.postResult.
 */
package app.education.lessondetail

import android.util.Log
import app.core.resource.Result
import app.util.AppHelpers
import com.fennolin.torletra.data.model.remote.request.DisLikeCommentRequest
import com.fennolin.torletra.ui.education.view_model.EducationLessonDetailViewModel

suspend fun EducationLessonDetailViewModel.disLikeCommentJob(
    commentId: Long,
    body: DisLikeCommentRequest,
    position: Int,
) {
    try {
        disLikeCommentState.postValue(Result.Loading())
        // position is only forwarded to the repository; this job does not use it itself.
        val data = commentRepository.disLikeComment(commentId, body, position)
        // Any other Result subtype is not posted, so observers keep seeing Loading.
        if (data is Result.Success || data is Result.Error)
            disLikeCommentState.postValue(data)
    } catch (e: Exception) {
        val error = e.message.toString()
        if ("tvNonLauncher".equals("debug", ignoreCase = true))
            Log.e("AppTag", error)
        // Report the failure through the state
        AppHelpers.postResult(null, null, e, 3, disLikeCommentState)
    }
}
