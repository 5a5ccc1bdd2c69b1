/*
 * Loads the user's bought movie and episode videos page by page through the repository and
 * publishes each attempt on boughtVideosResult as Loading, then Success or Error, for an observer.
 * The first page is requested as soon as the view model is created, and page holds the last index
 * that loaded successfully. The remaining helpers query or remove DownloadManager entries by id,
 * and look up or delete local download records and video files.
 */
package com.fennolin.torletra.ui.my_list.viewModel

import android.app.DownloadManager
import android.content.Context
import android.database.Cursor
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.mylist.MyListRepository
import app.core.resource.Result
import app.store.more.fetch.ViewUtils
import app.di.VideoFileManager
import com.fennolin.torletra.data.local.db.TorleTraDatabase
import com.fennolin.torletra.data.model.others.movie.VideoQualityEntity
import com.fennolin.torletra.data.model.remote.response.MyListBoughtVideosResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MyListMovieBoughtViewModel(
    val repository: MyListRepository
) : ViewModel() {

    /**
     * Both content types go into every request, so a single page can mix movie and episode videos.
     */
    private val contentTypes = listOf("movie-video-content", "episode-video-content")

    val boughtVideosResult = MutableLiveData<Result<MyListBoughtVideosResponse>>()

    val errorMessage: MutableLiveData<String> = MutableLiveData()

    @JvmField
    val pageSize: Int = 50

    /**
     * Only updated after a successful load, so if index 3 fails after index 2 succeeded, page
     * still reads 2.
     */
    @JvmField
    var page: Int = 0

    var selectedQuality: VideoQualityEntity? = null

    init {
        // Index 0 is requested at construction, so an observer that subscribes afterwards first
        // sees Loading.
        getBoughtVideos(0)
    }

    fun getBoughtVideos(pageIndex: Int) {
        // Runs on the IO dispatcher, which is why every result is sent with postValue rather than
        // setValue.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                boughtVideosResult.postValue(Result.Loading())

                val result = repository.getBoughtVideos(contentTypes, pageSize, pageIndex)

                // Any result other than Success or Error is ignored, and Loading stays as the last
                // posted value.
                when (result) {
                    is Result.Success -> {
                        this@MyListMovieBoughtViewModel.page = pageIndex
                        boughtVideosResult.postValue(result)
                    }
                    is Result.Error -> {
                        boughtVideosResult.postValue(result)
                    }
                    else -> {}
                }
            } catch (exception: Exception) {
                val message = exception.message.toString()
                if ("tvNonLauncher".equals("debug", ignoreCase = true)) {
                    Log.e("AppTag", message)
                }
                // Exceptions thrown by the repository call are turned into an Error that carries
                // the exception, so the observer is not left on Loading.
                boughtVideosResult.postValue(Result.Error(exception = exception))
            }
        }
    }

    // Get download status from DownloadManager
    fun getDownloadStatus(downloadId: Long): Int {
        val downloadManager =
            ViewUtils.context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        val query = DownloadManager.Query().setFilterById(downloadId)
        val cursor: Cursor = downloadManager.query(query)
        // Falls back to STATUS_FAILED when no row matches the id, for example after the download
        // was removed. The cursor is closed on both branches.
        var status = DownloadManager.STATUS_FAILED
        if (cursor.moveToFirst()) {
            status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))
            cursor.close()
        } else {
            cursor.close()
        }
        return status
    }

    fun removeDownload(downloadId: Long) {
        val downloadManager =
            ViewUtils.context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        downloadManager.remove(downloadId)
    }

    fun getDownloadedVideo(contentId: Long) =
        TorleTraDatabase.getInstance().videoDownloadDao().getByVideoId(contentId)

    fun isVideoDownloaded(videoName: String) =
        VideoFileManager.getInstance().hasVideo(videoName)

    fun addDownloadedVideo(videoName: String) =
        VideoFileManager.getInstance().deleteVideo(videoName)

    fun deleteDownloadedVideo(downloadId: Long) =
        TorleTraDatabase.getInstance().videoDownloadDao().deleteByVideoId(downloadId)
}
