/*
 * Loads a movie's comments page by page and sends add, like and dislike requests, posting each
 * outcome to its own LiveData for the screen to observe. Comment loads run on the IO dispatcher
 * and are kept in fetchJob so that cancelRequest can stop them, and a cancelled load posts
 * nothing. Add, like and dislike go to helper extensions, each in its own coroutine, and return
 * their Job.
 */
package com.fennolin.torletra.ui.movie.comment.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repository.movie.MovieRepository
import app.data.remote.secondary.SecondaryApiHolder
import app.core.resource.Result
import app.download.audio.AudioRecorder
import com.fennolin.torletra.data.model.others.movie.LikeMovieComment
import com.fennolin.torletra.data.model.remote.response.AddCommentResponse
import com.fennolin.torletra.data.model.remote.response.GetCommentsResponse
import app.movie.comment.runAddComment
import app.movie.comment.runDisLikeComment
import app.movie.comment.runLikeComment
import com.fennolin.torletra.data.model.remote.request.AddCommentRequest
import com.fennolin.torletra.data.model.remote.request.DisLikeCommentRequest
import com.fennolin.torletra.data.model.remote.request.LikeCommentRequest
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.net.SocketTimeoutException

class MovieMoreCommentViewModel(
    @JvmField val repository: MovieRepository,
    @JvmField val utilityRepository: SecondaryApiHolder,
) : ViewModel() {
    /**
     * Number of comments asked for per page; the caller chooses which page.
     */
    @JvmField val pageSize = 10

    /**
     * Holds only the latest comment load, which is what cancelRequest acts on.
     */
    @JvmField var fetchJob: Job? = null

    @JvmField val comments = MutableLiveData<Result<GetCommentsResponse>>()
    @JvmField val addCommentResult = MutableLiveData<Result<AddCommentResponse>>()
    @JvmField val likeCommentResult = MutableLiveData<Result<LikeMovieComment>>()
    @JvmField val unlikeCommentResult = MutableLiveData<Result<LikeMovieComment>>()

    @JvmField var isLoading: Boolean = false
    /**
     * Last page number that loaded successfully; it stays 0 until the first success.
     */
    @JvmField var lastPage: Int = 0
    @JvmField var commentFilter: AudioRecorder? = null

    /**
     * Each call replaces fetchJob without cancelling an earlier load that is still running, so
     * cancelRequest reaches only the newest one.
     */
    fun getComments(contentId: Long, page: Int) {
        fetchJob = viewModelScope.launch(Dispatchers.IO) {
            try {
                comments.postValue(Result.Loading())
                val result = repository.getComments(
                    contentId, pageSize, page
                )

                when (result) {
                    is Result.Success -> {
                        comments.postValue(result)
                        // lastPage advances only on success, so if pages 1 and 2 load and page 3
                        // fails, lastPage stays 2.
                        lastPage = page
                    }

                    is Result.Error -> {
                        // An error Result from the repository is posted as it is, and lastPage is
                        // left unchanged.
                        comments.postValue(result)
                    }

                    else -> {}
                }


            } catch (e: java.lang.Exception) {
                val message = e.message.toString()
                if ("tvNonLauncher".equals("debug", ignoreCase = true)) {
                    Log.e("AppTag", message)
                }
                /*
                 * ارور 504
                 * وقتی سوکت تایم اوت رخ می‌دهد
                 */
                if (e is SocketTimeoutException) {
                    comments.postValue(Result.Error(504, null))
                } else if (e !is CancellationException) {
                    // A load cancelled for a like or dislike is not a failure to show.
                    comments.postValue(Result.Error(null, null, e))
                }

            }
        }
    }

    fun cancelRequest() {
        // An absent or finished job is skipped. Cancelling a running one makes its catch see a
        // CancellationException, which posts nothing.
        if (fetchJob?.isActive == true) {
            fetchJob?.cancel()
        }
    }

    /**
     * Add, like and dislike are not stored in fetchJob, so cancelRequest never stops them; the
     * returned Job lets the caller wait for or cancel each one.
     */
    fun addComment(request: AddCommentRequest): Job =
        viewModelScope.launch(Dispatchers.IO) { runAddComment(request) }

    fun likeComment(commentId: Long, request: LikeCommentRequest, position: Int): Job =
        viewModelScope.launch(Dispatchers.IO) { runLikeComment(commentId, request, position) }

    fun dislikeComment(commentId: Long, request: DisLikeCommentRequest, position: Int): Job =
        viewModelScope.launch(Dispatchers.IO) { runDisLikeComment(commentId, request, position) }
}
