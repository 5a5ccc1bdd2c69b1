/*
 * Loads one page of comments for a content item into commentsState. Loading is posted first and
 * the repository's Success or Error after it, while exceptions go to AppHelpers.postResult.
 */
package app.education.lessondetail

import android.util.Log
import app.core.resource.Result
import app.util.AppHelpers
import com.fennolin.torletra.ui.education.view_model.EducationLessonDetailViewModel

suspend fun EducationLessonDetailViewModel.getCommentsJob(contentId: Long) {
    try {
        commentsState.postValue(Result.Loading())
        // commentPage is read from the view model when this call runs, so it must already hold the
        // wanted page before the job starts.
        val data = commentRepository.getComments(contentId, commentPage, 0)
        if (data is Result.Success || data is Result.Error)
            commentsState.postValue(data)
    } catch (e: Exception) {
        val error = e.message.toString()
        if ("tvNonLauncher".equals("debug", ignoreCase = true))
            Log.e("AppTag", error)
        // Report the failure through the state
        AppHelpers.postResult(null, null, e, 3, commentsState)
    }
}
