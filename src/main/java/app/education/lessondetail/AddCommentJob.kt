/*
 * Sends a new comment through commentRepository and reports the outcome only through
 * addCommentState. Loading is posted first, then the repository's result, or a thrown exception is
 * handed to AppHelpers.postResult.
 */
package app.education.lessondetail

import android.util.Log
import app.core.resource.Result
import app.util.AppHelpers
import com.fennolin.torletra.data.model.remote.request.AddCommentRequest
import com.fennolin.torletra.ui.education.view_model.EducationLessonDetailViewModel

suspend fun EducationLessonDetailViewModel.addCommentJob(request: AddCommentRequest) {
    try {
        addCommentState.postValue(Result.Loading())
        val data = commentRepository.addComment(request)
        // Only Success or Error results are posted. Any other Result leaves Loading as the last
        // posted value.
        if (data is Result.Success || data is Result.Error)
            addCommentState.postValue(data)
    } catch (e: Exception) {
        val error = e.message.toString()
        if ("tvNonLauncher".equals("debug", ignoreCase = true))
            Log.e("AppTag", error)
        // Report the failure through the state
        AppHelpers.postResult(null, null, e, 3, addCommentState)
    }
}
