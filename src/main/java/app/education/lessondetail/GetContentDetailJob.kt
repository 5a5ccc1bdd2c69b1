/*
 * Fetches the detail of one content item through commentRepository and reports it on
 * contentDetailState. Loading is posted first, then a Success or Error result, or an exception is
 * passed to AppHelpers.postResult instead.
 */
package app.education.lessondetail

import android.util.Log
import app.core.resource.Result
import app.util.AppHelpers
import com.fennolin.torletra.ui.education.view_model.EducationLessonDetailViewModel

suspend fun EducationLessonDetailViewModel.getContentDetailJob(contentId: Long) {
    try {
        contentDetailState.postValue(Result.Loading())
        val data = commentRepository.getContentDetail(contentId)
        // Results other than Success or Error are dropped, leaving Loading as the posted state.
        if (data is Result.Success || data is Result.Error)
            contentDetailState.postValue(data)
    } catch (e: Exception) {
        val error = e.message.toString()
        if ("tvNonLauncher".equals("debug", ignoreCase = true))
            Log.e("AppTag", error)
        // Report the failure through the state
        AppHelpers.postResult(null, null, e, 3, contentDetailState)
    }
}
