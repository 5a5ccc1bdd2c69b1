/*
 * Fetches the lessons for a content id into lessonsState, following the same pattern as the other
 * jobs. Loading is posted first, then Success or Error, with exceptions routed to
 * AppHelpers.postResult.
 */
package app.education.lessondetail

import android.util.Log
import app.core.resource.Result
import app.util.AppHelpers
import com.fennolin.torletra.ui.education.view_model.EducationLessonDetailViewModel

suspend fun EducationLessonDetailViewModel.getLessonsOfABaseJob(contentId: Long) {
    try {
        lessonsState.postValue(Result.Loading())
        val data = commentRepository.getLessonsOfABase(contentId)
        // Any other Result is not posted, so lessonsState stays at Loading.
        if (data is Result.Success || data is Result.Error)
            lessonsState.postValue(data)
    } catch (e: Exception) {
        val error = e.message.toString()
        if ("tvNonLauncher".equals("debug", ignoreCase = true))
            Log.e("AppTag", error)
        // Report the failure through the state
        AppHelpers.postResult(null, null, e, 3, lessonsState)
    }
}
