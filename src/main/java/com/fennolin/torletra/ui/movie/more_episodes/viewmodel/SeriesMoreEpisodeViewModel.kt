/*
 * Drives an episode list that can be paged, priced and downloaded. Episodes load on IO coroutines
 * into episodesResult, while the quality lookup, download link and purchase calls hand this view
 * model to coroutine functions. Downloaded videos are found by scanning the videos subfolder of
 * the public Downloads folder and comparing each file name, cut at its first dot, to a video name.
 * On Android R and later, deleting a video goes through DownloadManager and matches files by local
 * URI; on older versions the file is deleted directly. Download records in the local database are
 * removed separately by id.
 */
package com.fennolin.torletra.ui.movie.more_episodes.viewmodel

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repository.movie.MovieRepository
import app.core.resource.Result
import app.store.more.fetch.ViewUtils
import app.di.AppConstants
import com.fennolin.torletra.data.local.db.TorleTraDatabase
import com.fennolin.torletra.data.model.others.movie.VideoQuality
import com.fennolin.torletra.data.model.remote.response.BuyContentResponse
import com.fennolin.torletra.data.model.remote.response.GetEpisodesResponse
import com.fennolin.torletra.data.model.remote.response.GetVideoQualityResponse
import app.movie.moreepisodes.coroutine.buyContentCoroutine
import app.movie.moreepisodes.coroutine.episodeDownloadLinkCoroutine
import app.movie.moreepisodes.coroutine.episodeQualitiesCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File

class SeriesMoreEpisodeViewModel(val repository: MovieRepository) : ViewModel() {
    var isBusy: Boolean = false
    /**
     * Number of episodes requested per page in getEpisodes.
     */
    val pageSize = 50
    var episodeIndex = 0
    val episodesResult = MutableLiveData<Result<GetEpisodesResponse>>()
    val videoQualityResult = MutableLiveData<Result<GetVideoQualityResponse>>()
    var videoQuality: VideoQuality? = null
    val buyContentResult = MutableLiveData<Result<BuyContentResponse>>()
    val downloadIdResult = MutableLiveData<String>()



    fun getEpisodes(seriesId: Long, seasonId: Long, episodeIndex: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // Observers get Loading first, though LiveData may drop it if the result is posted
                // before the main thread delivers it.
                episodesResult.postValue(Result.Loading())
                val res = repository.getEpisodes(seriesId, seasonId, pageSize, episodeIndex)
                if (res is Result.Success) {
                    // Not changed on Error, so it keeps the last index that loaded. Set before
                    // posting: the observer tells a first page from a later one by it.
                    this@SeriesMoreEpisodeViewModel.episodeIndex = episodeIndex
                    episodesResult.postValue(res)
                } else if (res is Result.Error) {
                    episodesResult.postValue(res)
                }
            } catch (ex: Exception) {
                val message = ex.message.toString()
                if ("tvNonLauncher".equals("debug", true)) {
                    Log.e("AppTag", message)
                }
                // Exceptions from the repository are posted as an Error carrying the exception.
                episodesResult.postValue(Result.Error(exception = ex))
            }
        }
    }


    /**
     * Removes the download with this DownloadManager id; DownloadManager also deletes its file,
     * whether partial or complete.
     */
    fun removeDownload(downloadId: Long) {
        val downloadManager = ViewUtils.context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        downloadManager.remove(downloadId)
    }

    fun deleteDownloadedVideo(videoName: String) {
        val downloadLocation =
            "${Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)}" + File.separator + AppConstants.videosDirName
        // listFiles returns null when the folder is missing or unreadable, and in that case
        // nothing is deleted.
        val files = File(downloadLocation).listFiles() ?: return
        for(file in files)
            if (file.isFile){
                var fileName = file.name
                // The name is cut at its first dot, so "ep1.part.mp4" compares as "ep1".
                val indexOf = fileName.indexOf(".")
                if (indexOf != -1)
                    fileName = fileName.substring(0, indexOf)
                // Exact match, as in findVideoPath: videoName "ep1" does not match "ep10".
                if (fileName == videoName)
                    // From R on, a matching file is deleted only when a successful DownloadManager
                    // entry has the same file URI, and that entry is removed too; a file with no
                    // such entry stays on disk.
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
                        val downloadManager = ViewUtils.context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                        val query: DownloadManager.Query = DownloadManager.Query().setFilterByStatus(DownloadManager.STATUS_SUCCESSFUL)
                        val cursor = downloadManager.query(query)
                        if (cursor.moveToFirst()) {
                            // Every successful download is scanned, so all entries that point at
                            // this file are removed.
                            do {
                                val uri = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI))
                                if (uri == Uri.fromFile(file).toString()) {
                                    if (file.exists())
                                        file.delete()
                                    downloadManager.remove(cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_ID)))
                                }
                            } while (cursor.moveToNext())
                        }
                        cursor.close()
                    }else {
                        // Before R the file is deleted directly, and any DownloadManager entry for
                        // it stays in place.
                        file.delete()
                    }
            }
    }

    /**
     * Returns the absolute path of the first matching file in listFiles order, which is not
     * sorted, or null when nothing matches or the folder cannot be listed.
     */
    fun findVideoPath(videoName: String): String? {
        val downloadLocation =
            "${Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)}" + File.separator + AppConstants.videosDirName
        val files = File(downloadLocation).listFiles() ?: return null
        for(file in files)
            if (file.isFile){
                var fileName = file.name
                val indexOf = fileName.indexOf(".")
                if (indexOf != -1)
                    fileName = fileName.substring(0, indexOf)
                if (fileName == videoName)
                    return file.absolutePath
            }
        return null
    }
    /**
     * Uses the same first-dot name match as findVideoPath; a folder that cannot be listed counts
     * as not downloaded.
     */
    fun isVideoDownloaded (videoName: String) :Boolean{
        val downloadLocation =
            "${Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)}" + File.separator + AppConstants.videosDirName
        val files = File(downloadLocation).listFiles() ?: return false
        for(file in files)
            if (file.isFile){
                var fileName = file.name
                val indexOf = fileName.indexOf(".")
                if (indexOf != -1)
                    fileName = fileName.substring(0, indexOf)
                if (fileName == videoName)
                    return true
            }
        return false
    }

    /**
     * Deletes the database record for this id through videoDownloadDao on the calling thread; the
     * file and the DownloadManager entry are left as they are.
     */
    fun deleteDownloadRecord(downloadId: Long) {
        val dao = TorleTraDatabase.getInstance().videoDownloadDao()
        dao.deleteByVideoId(downloadId)

    }

    fun getSeriesEpisodeQualities(contentId: Long, seasonId: Long, episodeId: Long) {
        // Runs the quality lookup with this view model on IO; viewModelScope cancels it when the
        // view model is cleared.
        viewModelScope.launch(Dispatchers.IO) { episodeQualitiesCoroutine(this@SeriesMoreEpisodeViewModel, contentId, seasonId, episodeId) }
    }

    fun getSelectedDownloadUrl(contentId: Long, seasonId: Long, episodeId: Long, videoId: Long) {
        viewModelScope.launch(Dispatchers.IO) { episodeDownloadLinkCoroutine(this@SeriesMoreEpisodeViewModel, contentId, seasonId, episodeId, videoId) }
    }

    fun buyContent(videoId: Long) {
        viewModelScope.launch(Dispatchers.IO) { buyContentCoroutine(this@SeriesMoreEpisodeViewModel, videoId) }
    }
}
