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
import kotlinx.coroutines.Job

class MovieDetailViewModel(
    private val repository: MovieRepository,
    private val utilityRepository: SecondaryApiHolder,
) : ViewModel() {
    /**
     * Page size for comment requests, ten per page.
     */
    private val pageSize = 10
    /**
     * Stays 0 until a content is assigned.
     */
    var contentId: Long = 0
    var videoContent: VideoContent? = null

    val contentDetail = MutableLiveData<Result<GetContentDetailResponse>>()
    val seasons = MutableLiveData<Result<GetSeasonsResponse>>()
    val episodes = MutableLiveData<Result<GetEpisodesResponse>>()
    val contentActivity = MutableLiveData<Result<GetContentActivityResponse>>()
    val reportResult = MutableLiveData<Result<EmptyResponse>>()
    val deleteResult = MutableLiveData<Result<EmptyResponse>>()
    val comments = MutableLiveData<Result<GetCommentsResponse>>()
    val addCommentResult = MutableLiveData<Result<AddCommentResponse>>()
    val likePostResult = MutableLiveData<Result<LikePostResponse>>()
    val disLikePostResult = MutableLiveData<Result<DisLikePostResponse>>()
    val likeCommentResult = MutableLiveData<Result<LikeMovieComment>>()
    val unlikeCommentResult = MutableLiveData<Result<LikeMovieComment>>()
    val videoQualities = MutableLiveData<Result<GetVideoQualityResponse>>()
    val buyContentResult = MutableLiveData<Result<BuyContentResponse>>()


    var startTime: Long = 0
    var duration: Long = 0
    var downloadId = 0L
    var playbackPosition: Long = 0

    var contentTitle: String? = null
    var qualityLabel: String? = null
    var language: String? = null
    var posterUrl: String? = null
    var fileSize: Long = 0
    var downloadProgress: Long = 0
    /**
     * Starts at false, so observers get a value as soon as they subscribe.
     */
    var downloadState = MutableLiveData(false)
    var currentEpisode: Episode? = null
    var filterState: AudioRecorder? = null

    var isDownloaded: Boolean = false
    var isSubscribed: Boolean = false
    var isLiked: Boolean = false
    /**
     * Starts at false, so observers get a value as soon as they subscribe.
     */
    var favoriteState = MutableLiveData(false)
    var selectedQuality: VideoQuality? = null

    private var lastUpdated = 0L


    /**
     * DownloadManager.remove stops the download if it is running and deletes any partial or
     * complete file. It also drops the entry from the system list.
     */
    fun removeDownload(id: Long) {
        // The service is looked up through ViewUtils.context, so callers do not pass a context.
        val downloadManager =
            ViewUtils.context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        downloadManager.remove(id)
    }

    private var fetchJob: Job? = null
    val downloadMessage = MutableLiveData<String>()


    fun cancelRequest() {
        // Cancels only a job that is still running. A null or finished job is ignored.
        if (fetchJob?.isActive == true) fetchJob?.cancel()

    }


    fun trackVideoView(videoName: String) {
        // Despite the name, this only calls deleteVideo on the shared VideoFileManager.
        VideoFileManager.getInstance().deleteVideo(videoName)
    }

    /**
     * Removes only the local row by id and leaves the system download untouched. No coroutine is
     * launched, so it runs on the caller's thread.
     */
    fun deleteLocalRecord(id: Long) {
        TorleTraDatabase.getInstance().videoDownloadDao().deleteById(id)
    }
}
