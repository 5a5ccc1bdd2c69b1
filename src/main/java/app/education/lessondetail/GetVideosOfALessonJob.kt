/*
 * Fetches the videos of one lesson into videosState. Loading is posted before the repository call,
 * then its Success or Error result, and a thrown exception is passed to AppHelpers.postResult with
 * videosState.
 */
package app.education.lessondetail

import android.util.Log
import app.core.resource.Result
import app.util.AppHelpers
import com.fennolin.torletra.ui.education.view_model.EducationLessonDetailViewModel

suspend fun EducationLessonDetailViewModel.getVideosOfALessonJob(lessonId: Long) {
    try {
        videosState.postValue(Result.Loading())
        val data = commentRepository.getVideosOfALesson(lessonId)
        // Other Result subtypes are not posted, leaving videosState at Loading.
        if (data is Result.Success || data is Result.Error)
            videosState.postValue(data)
    } catch (e: Exception) {
        val error = e.message.toString()
        if ("tvNonLauncher".equals("debug", ignoreCase = true))
            Log.e("AppTag", error)
        // Report the failure through the state
        AppHelpers.postResult(null, null, e, 3, videosState)
    }
}
