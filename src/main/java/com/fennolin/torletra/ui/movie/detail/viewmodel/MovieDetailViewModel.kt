/*
 * Holds the state of a movie or series detail screen: details, seasons, episodes, comments, likes,
 * video qualities, purchase and downloads. Each network action is launched on the IO dispatcher
 * and handed to a helper in app.movie.detail.job, sometimes with this whole ViewModel. The method
 * returns the Job so the caller can join or cancel it. The screen observes the MutableLiveData
 * fields for each request's outcome, while the plain var fields carry playback, episode, quality
 * and download choices between the screen and those helpers. Only the comment load is tracked for
 * cancellation.
 */
package com.fennolin.torletra.ui.movie.detail.viewmodel

import android.app.DownloadManager
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.repository.movie.MovieRepository
import app.data.remote.secondary.SecondaryApiHolder
import app.core.resource.Result
import app.di.VideoFileManager
import app.download.audio.AudioRecorder
import app.store.more.fetch.ViewUtils
import com.fennolin.torletra.data.local.db.TorleTraDatabase
import com.fennolin.torletra.data.model.others.movie.Episode
import com.fennolin.torletra.data.model.others.movie.LikeMovieComment
import com.fennolin.torletra.data.model.others.movie.VideoContent
import com.fennolin.torletra.data.model.others.movie.VideoQuality
import com.fennolin.torletra.data.model.remote.response.AddCommentResponse
import com.fennolin.torletra.data.model.remote.response.BuyContentResponse
import com.fennolin.torletra.data.model.remote.response.DisLikePostResponse
import com.fennolin.torletra.data.model.remote.response.EmptyResponse
import com.fennolin.torletra.data.model.remote.response.GetCommentsResponse
import com.fennolin.torletra.data.model.remote.response.GetContentActivityResponse
import com.fennolin.torletra.data.model.remote.response.GetContentDetailResponse
import com.fennolin.torletra.data.model.remote.response.GetEpisodesResponse
import com.fennolin.torletra.data.model.remote.response.GetSeasonsResponse
import com.fennolin.torletra.data.model.remote.response.GetVideoQualityResponse
import com.fennolin.torletra.data.model.remote.response.LikePostResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import app.movie.detail.job.ContentActivityAction
import app.movie.detail.job.LikeCommentAction
import app.movie.detail.job.LikePostAction
import app.movie.detail.job.addComment
import app.movie.detail.job.buyContent
import app.movie.detail.job.deleteContentActivity
import app.movie.detail.job.disLikeComment
import app.movie.detail.job.disLikePost
import app.movie.detail.job.getComments
import app.movie.detail.job.getContentActivity
import app.movie.detail.job.loadMovieQualities
import com.fennolin.torletra.data.model.remote.request.AddCommentRequest
import com.fennolin.torletra.data.model.remote.request.ContentActivityRequest
import com.fennolin.torletra.data.model.remote.request.DisLikeCommentRequest
import com.fennolin.torletra.data.model.remote.request.DisLikePostRequest
import com.fennolin.torletra.data.model.remote.request.LikeCommentRequest
import com.fennolin.torletra.data.model.remote.request.LikePostRequest

class MovieDetailViewModel(
    @JvmField val repository: MovieRepository,
    @JvmField val utilityRepository: SecondaryApiHolder,
) : ViewModel() {
    @JvmField val pageSize = 10
    /**
     * Id of the content on show; it is 0 until the screen or a helper sets it.
     */
    @JvmField var contentId: Long = 0
    @JvmField var videoContent: VideoContent? = null

    /**
     * Each of these holds the latest Result of one kind of request, for the screen to observe.
     */
    @JvmField val contentDetail = MutableLiveData<Result<GetContentDetailResponse>>()
    @JvmField val seasons = MutableLiveData<Result<GetSeasonsResponse>>()
    @JvmField val episodes = MutableLiveData<Result<GetEpisodesResponse>>()
    @JvmField val contentActivity = MutableLiveData<Result<GetContentActivityResponse>>()
    @JvmField val reportResult = MutableLiveData<Result<EmptyResponse>>()
    @JvmField val deleteResult = MutableLiveData<Result<EmptyResponse>>()
    @JvmField val comments = MutableLiveData<Result<GetCommentsResponse>>()
    @JvmField val addCommentResult = MutableLiveData<Result<AddCommentResponse>>()
    @JvmField val likePostResult = MutableLiveData<Result<LikePostResponse>>()
    @JvmField val disLikePostResult = MutableLiveData<Result<DisLikePostResponse>>()
    @JvmField val likeCommentResult = MutableLiveData<Result<LikeMovieComment>>()
    @JvmField val unlikeCommentResult = MutableLiveData<Result<LikeMovieComment>>()
    @JvmField val videoQualities = MutableLiveData<Result<GetVideoQualityResponse>>()
    @JvmField val buyContentResult = MutableLiveData<Result<BuyContentResponse>>()


    @JvmField var startTime: Long = 0
    /**
     * The episode chosen for Play.
     */
    @JvmField var episodeId: Long = 0
    @JvmField var seasonId = 0L
    /**
     * Plain vars such as this one notify no one when they change, unlike the MutableLiveData
     * fields.
     */
    @JvmField var playbackPosition: Long = 0

    @JvmField var contentTitle: String? = null
    @JvmField var qualityLabel: String? = null
    @JvmField var posterUrl: String? = null
    @JvmField var fileSize: Long = 0
    @JvmField var downloadProgress: Long = 0
    /**
     * Starts false; being LiveData, its changes reach observers.
     */
    @JvmField var dislikeState = MutableLiveData(false)
    @JvmField var currentEpisode: Episode? = null
    @JvmField var audioRecorder: AudioRecorder? = null
    @JvmField var isRecording: Boolean = false

    @JvmField var isDownloaded: Boolean = false
    @JvmField var isSubscribed: Boolean = false
    @JvmField var isLiked: Boolean = false
    /**
     * Observable flag that starts false and sits beside the plain isLiked; this class does not
     * keep the two in step.
     */
    @JvmField var likeState = MutableLiveData(false)
    @JvmField var selectedQuality: VideoQuality? = null

    /**
     * True for a series: Play then works on the current episode rather than on the content.
     */
    @JvmField var autoPlay: Boolean = false
    @JvmField var episodeIndex: Long = 0
    @JvmField var episodeName: String? = null
    @JvmField var episodeImageUrl: String? = null
    /**
     * Index of the first episode of the season on show.
     */
    @JvmField var position: Long = 0
    /**
     * Id of the video (the quality) being bought or downloaded; the file is named after it.
     */
    @JvmField var movieId: Long = 0

    private var lastUpdated = 0L


    /**
     * DownloadManager.remove cancels the download with this id if it is still running and deletes
     * its file if it has finished; an unknown id removes nothing.
     */
    fun removeDownload(id: Long) {
        // The service is looked up through ViewUtils.context, so callers do not pass a context.
        val downloadManager =
            ViewUtils.context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        downloadManager.remove(id)
    }

    private var fetchJob: Job? = null
    @JvmField val downloadMessage = MutableLiveData<String>()


    /**
     * fetchJob is set only by loadComments, so this stops a running comment load and nothing else.
     */
    fun cancelRequest() {
        if (fetchJob?.isActive == true) fetchJob?.cancel()

    }


    fun trackVideoView(videoName: String) {
        // Deletes the stored video file with this name through VideoFileManager, on the calling
        // thread.
        VideoFileManager.getInstance().deleteVideo(videoName)
    }

    fun deleteLocalRecord(id: Long) {
        // Removes the download row for this video id from the local database, on the calling
        // thread. This is separate from removeDownload, which acts on the system download.
        TorleTraDatabase.getInstance().videoDownloadDao().deleteByVideoId(id)
    }

    fun loadContentDetail(contentId: Long): Job =
        viewModelScope.launch(Dispatchers.IO) { app.movie.detail.job.loadContentDetail(this@MovieDetailViewModel, contentId) }

    fun loadSeasons(contentId: Long): Job =
        viewModelScope.launch(Dispatchers.IO) { app.movie.detail.job.loadSeasons(this@MovieDetailViewModel, contentId) }

    fun loadEpisodes(contentId: Long, seasonId: Long): Job =
        viewModelScope.launch(Dispatchers.IO) { app.movie.detail.job.loadEpisodes(this@MovieDetailViewModel, contentId, seasonId, "") }

    fun loadComments(postId: Long): Job =
        viewModelScope.launch(Dispatchers.IO) { getComments(postId) }.also { fetchJob = it }

    fun loadContentActivity(contentId: Long): Job =
        viewModelScope.launch(Dispatchers.IO) { getContentActivity(contentId) }

    fun addContentActivity(contentId: Long, request: ContentActivityRequest): Job =
        viewModelScope.launch(Dispatchers.IO) { ContentActivityAction(this@MovieDetailViewModel, contentId, request).execute() }

    fun removeContentActivity(contentId: Long, request: ContentActivityRequest): Job =
        viewModelScope.launch(Dispatchers.IO) { deleteContentActivity(contentId, request) }

    fun sendComment(request: AddCommentRequest): Job =
        viewModelScope.launch(Dispatchers.IO) { addComment(request) }

    fun likeComment(commentId: Long, request: LikeCommentRequest, position: Int): Job =
        viewModelScope.launch(Dispatchers.IO) { LikeCommentAction(this@MovieDetailViewModel, commentId, request, position).execute() }

    fun dislikeComment(commentId: Long, request: DisLikeCommentRequest, position: Int): Job =
        viewModelScope.launch(Dispatchers.IO) { disLikeComment(commentId, request, position) }

    fun likePost(contentId: Long, postId: Long, request: LikePostRequest): Job =
        viewModelScope.launch(Dispatchers.IO) { LikePostAction(this@MovieDetailViewModel, contentId, postId, request).execute() }

    fun dislikePost(contentId: Long, postId: Long, request: DisLikePostRequest): Job =
        viewModelScope.launch(Dispatchers.IO) { disLikePost(contentId, postId, request) }

    fun buy(videoId: Long): Job =
        viewModelScope.launch(Dispatchers.IO) { buyContent(videoId) }

    /**
     * Not launched: it suspends in the caller's coroutine, so the caller picks the dispatcher and
     * receives the helper's result directly.
     */
    suspend fun movieQualitiesLoader(contentId: Long) = loadMovieQualities(this, contentId)

    fun loadEpisodeQualities(contentId: Long, seasonId: Long, episodeId: Long): Job =
        viewModelScope.launch(Dispatchers.IO) { app.movie.detail.job.loadEpisodeQualities(this@MovieDetailViewModel, contentId, seasonId, episodeId) }

    fun loadMovieDownloadLink(contentId: Long, videoId: Long): Job =
        viewModelScope.launch(Dispatchers.IO) { app.movie.detail.job.loadMovieDownloadLink(this@MovieDetailViewModel, contentId, videoId) }

    fun loadEpisodeDownloadLink(contentId: Long, seasonId: Long, episodeId: Long, videoId: Long): Job =
        viewModelScope.launch(Dispatchers.IO) { app.movie.detail.job.loadEpisodeDownloadLink(this@MovieDetailViewModel, contentId, seasonId, episodeId, videoId) }
}
