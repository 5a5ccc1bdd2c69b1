package com.fennolin.torletra.ui.education.view_model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.core.resource.Result
import app.data.remote.secondary.SecondaryApiHolder
import app.download.audio.AudioRecorder
import com.fennolin.torletra.data.model.others.movie.LikeMovieComment
import com.fennolin.torletra.data.model.remote.response.AddCommentResponse
import com.fennolin.torletra.data.model.remote.response.GetCommentsResponse
import com.fennolin.torletra.data.model.remote.response.GetContentDetailResponse
import com.fennolin.torletra.data.model.remote.response.GetLessonsOfABaseResponse
import com.fennolin.torletra.data.model.remote.response.GetVideosOfALesson
import com.fennolin.torletra.data.model.remote.response.LikePostResponse
import education.repository.EducationRepository
import kotlinx.coroutines.Job

/**
 * Lesson detail: one state per request the jobs in app.education.lessondetail make, the like state
 * of the lesson, and the voice recorder of the comment field.
 */
class EducationLessonDetailViewModel(
    @JvmField val commentRepository: EducationRepository,
    @JvmField val utilityRepository: SecondaryApiHolder
) : ViewModel() {

    /** Comments shown on the detail page; the rest are behind "more comments". */
    @JvmField
    var commentPage = 10

    @JvmField
    val contentDetailState = MutableLiveData<Result<GetContentDetailResponse>>()

    @JvmField
    val videosState = MutableLiveData<Result<GetVideosOfALesson>>()

    @JvmField
    val lessonsState = MutableLiveData<Result<GetLessonsOfABaseResponse>>()

    @JvmField
    val commentsState = MutableLiveData<Result<GetCommentsResponse>>()

    @JvmField
    val addCommentState = MutableLiveData<Result<AddCommentResponse>>()

    @JvmField
    val likeCommentState = MutableLiveData<Result<LikeMovieComment>>()

    @JvmField
    val disLikeCommentState = MutableLiveData<Result<LikeMovieComment>>()

    @JvmField
    val likePostLiveData = MutableLiveData<Result<LikePostResponse>>()

    /** Whether the user likes the lesson, as shown by the like button. */
    @JvmField
    val likeState = MutableLiveData<Boolean>()

    /** The last like or dislike of a comment; a new one cancels it. */
    @JvmField
    var likeJob: Job? = null

    @JvmField
    var recorder: AudioRecorder? = null

    @JvmField
    var isRecording = false

    fun cancelLikeJob() {
        likeJob?.cancel()
    }
}
