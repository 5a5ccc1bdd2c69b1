/*
 * Sends a like for a post in a lesson through the view model's comment repository and reports the
 * progress on likePostLiveData. Loading is published first. The repository's Success or Error is
 * then forwarded unchanged, and any thrown exception becomes an Error holding it.
 */
package app.education.lessondetail

import android.util.Log
import app.core.resource.Result.Error
import app.core.resource.Result.Loading
import app.core.resource.Result.Success
import com.fennolin.torletra.data.model.remote.request.LikePostRequest
import com.fennolin.torletra.ui.education.view_model.EducationLessonDetailViewModel

internal suspend fun EducationLessonDetailViewModel.likePostCoroutine(
    lessonId: Long,
    postId: Long,
    requestModel: LikePostRequest,
) {
    try {
        likePostLiveData.value = Loading()
        val result = commentRepository.likePost(lessonId, postId, requestModel)
        // Any other result kind is ignored, so Loading stays as the last published value.
        when (result) {
            is Success -> {
                likePostLiveData.value = result
            }
            is Error -> {
                likePostLiveData.value = result
            }
            else -> {
                // NOP
            }
        }
    } catch (e: Exception) {
        val error = e.message.toString()
        if ("tvNonLauncher".equals("debug", ignoreCase = true)) {
            Log.e("AppTag", error)
        }
        likePostLiveData.value = Error(null, null, e)
    }
}
