/*
 * Finds, checks for and deletes video files in the videos folder under the public Downloads
 * directory. Files are matched on their base name, the part before the first dot. Each method
 * rebuilds the folder path and lists it again, so nothing is cached between calls. A missing or
 * unreadable folder gives a null list, which every method treats as empty, and one shared instance
 * is handed out through the companion.
 */
package app.di

import android.annotation.SuppressLint
import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import app.store.more.fetch.ViewUtils
import java.io.File

class VideoFileManager {

    companion object {

        private var instance: VideoFileManager? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): VideoFileManager {
            if (instance == null) instance = VideoFileManager()
            return instance!!
        }


    }

    /**
     * On Android 11 (R) and later, a matching file is deleted only when a successful
     * DownloadManager entry has the file's URI as its local URI, and that entry is removed as
     * well. Below R the file is simply deleted. Every matching file is handled, not just the
     * first.
     */
    fun deleteVideo(videoName: String) {
        val path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString() + File.separator + AppConstants.videosDirName
        val files =
            File(path).listFiles()
        files?.forEach { file ->
            if (file.isFile) {
                var name = file.name
                // The name is cut at the first dot, so "clip.part.mp4" gives the base name "clip".
                val dotIndex = name.indexOf(".")
                if (dotIndex != -1) name = name.substring(0, dotIndex)
                // Like findVideoPath and hasVideo, only a base name equal to videoName matches.
                if (name == videoName) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        val dm = ViewUtils.context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                        // Only finished downloads are queried; the cursor is walked from its first
                        // row and closed after the loop.
                        val c = dm.query(DownloadManager.Query().setFilterByStatus(DownloadManager.STATUS_SUCCESSFUL))
                        if (c.moveToFirst()) {
                            do {
                                // Match the finished download by its local file URI
                                @SuppressLint("Range") val downloadId = c
                                        .getString(c.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI))
                                if (downloadId == Uri.fromFile(file).toString()) {
                                    if (file.exists())
                                        file.delete()
                                    @SuppressLint("Range") val id = c.getLong(c.getColumnIndex(DownloadManager.COLUMN_ID))
                                    dm.remove(id)

                                }
                            } while (c.moveToNext())
                        }
                        c.close()
                    } else {
                        file.delete()
                    }
                }
            }
        }
    }

    /**
     * Returns the absolute path of the first listed file whose base name equals videoName, or null
     * if none does. listFiles has no set order, so with several matches which one wins is not
     * fixed.
     */
    fun findVideoPath(videoName: String): String? {
        val path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString() + File.separator + AppConstants.videosDirName
        val files =
            File(path).listFiles()
        files?.forEach { file ->
            if (file.isFile) {
                var name = file.name
                val dotIndex = name.indexOf(".")
                if (dotIndex != -1) name = name.substring(0, dotIndex)
                if (name == videoName) {
                    return file.absolutePath
                }
            }
        }
        return null
    }

    fun hasVideo(videoName : String) : Boolean{
        val path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString() + File.separator + AppConstants.videosDirName
        val files =
            File(path).listFiles()
        var result = false
        files?.forEach { file ->
            if (file.isFile) {
                var name = file.name
                val dotIndex = name.indexOf(".")
                if (dotIndex != -1) name = name.substring(0, dotIndex)
                if (name == videoName) {
                    result = true
                    // return@forEach ends only this file's lambda call, so later files are still
                    // checked; once result is true it stays true.
                    return@forEach
                }
            }
        }
        return  result
    }
}
