/*
 * Starts a video download when a download URL arrives, working inside the owning
 * MyListMovieBoughtFragment and using its videoId, videoSize, viewModel and adapter. If storage
 * permission is granted and free space on external storage is larger than videoSize, it deletes
 * any old file at the target path and enqueues a DownloadManager request into the public Downloads
 * folder. It then clears earlier download records for the same videoId, stores a new ItemStats row
 * and marks the matching quality in the adapter as downloading. If space is short, it shows a
 * dialog with the needed and free sizes instead.
 */
package app.mylist.ui

import android.app.Dialog
import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.view.Window
import android.view.WindowManager
import android.webkit.MimeTypeMap
import androidx.lifecycle.Observer
import app.di.AppConstants
import app.model.ItemStats
import app.snap.ToastMessages
import app.store.more.fetch.ViewUtils
import app.ui.binding.JustNotifyDialogBinding
import com.fennolin.torletra.data.local.db.TorleTraDatabase
import com.fennolin.torletra.tv.nl.R
import java.io.File

class DownloadLinkObserver(val owner: MyListMovieBoughtFragment) : Observer<String> {

    override fun onChanged(urlLink: String) {
        owner.run {
            val zero = 0
            // Without storage permission nothing happens at all: no download, no record and no
            // dialog.
            if (ViewUtils.checkStoragePermission(requireActivity())) {
                // The comparison is strict, so a video exactly as large as the free space goes to
                // the dialog branch.
                if (videoSize < Environment.getExternalStorageDirectory().freeSpace) {
                    val videoDownloadTitle = videoId.toString()
                    val videoDownloadDescription =
                        getString(R.string.movie_detail_downloader_description)
                    val downloadManager = ViewUtils.context.getSystemService(Context.DOWNLOAD_SERVICE)
                            as DownloadManager
                    val extensionFromMimeType =
                        MimeTypeMap.getFileExtensionFromUrl(urlLink)
                    // The file name is videosDirName, then the video id, then '.', then the
                    // extension taken from the URL; for videoId 42 and a URL ending in .mp4, the
                    // name ends with "42.mp4".
                    val direcroy = AppConstants.videosDirName + videoDownloadTitle +
                            '.' + extensionFromMimeType
                    val path = Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_DOWNLOADS
                    )
                    val file = File(path, direcroy)
                    // Any earlier file at the same target path is removed before the new request
                    // is enqueued.
                    if (file.exists())
                        file.delete()
                    val request: DownloadManager.Request = DownloadManager.Request(
                        Uri.parse(urlLink))
                    request.setTitle(videoDownloadTitle)
                    request.setDescription(videoDownloadDescription)
                    request.setDestinationInExternalPublicDir(
                        Environment.DIRECTORY_DOWNLOADS, direcroy)
                    // enqueue returns the download id, which is stored below in the record and on
                    // the matching quality.
                    val ref = downloadManager.enqueue(request)
                    ToastMessages.helper.showWarningToast(
                        getString(R.string.my_list_movie_bought_video_is_downloading)
                    )
                    val db = TorleTraDatabase.getInstance()
                    // Earlier rows for this video are cleared first; for each one, its startTime
                    // is passed to removeDownload and its endTime, as a string, to
                    // addDownloadedVideo, and both throw if null.
                    if (db.videoDownloadDao().getByVideoId(videoId) != null) {
                        val list = db.videoDownloadDao().getAllByVideoId(videoId)
                        list?.let { l ->
                            if (l.isNotEmpty())
                                l.forEach { entity ->
                                    viewModel.removeDownload(entity.startTime!!)
                                    viewModel.addDownloadedVideo(entity.endTime!!.toString())
                                }
                        }
                        viewModel.deleteDownloadedVideo(videoId)
                    }

                    // startTime holds the new download id, endTime the video id, source the
                    // selected quality's content name and status the URL.
                    val entity =
                        ItemStats().apply {
                            startTime = ref
                            endTime = videoId
                            source = viewModel.selectedQuality?.content?.name
                            status = urlLink
                        }
                    db.videoDownloadDao().insert(entity)
                    // Only the first quality whose content id equals videoId is updated, because
                    // return@let leaves the loop at once; its percent is reset to zero and its row
                    // is redrawn.
                    adapter?.qualities?.let { list ->
                        for ((index, quality) in list.withIndex()) {
                            quality.content?.let { video ->
                                if (video.id?.toLong() == videoId) {
                                    DownloadCompleteReceiver.getInstance().register()
                                    video.downloadId = ref
                                    video.downloadedPercent = zero
                                    adapter?.notifyItemChanged(index)

                                    return@let
                                }
                            }
                        }
                    }
                } else {
                    val size = videoSize
                    val dialog = Dialog(requireActivity())
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    dialog.setContentView(R.layout.dialog_just_notify)

                    val binding = JustNotifyDialogBinding.inflate(requireActivity().layoutInflater)
                    dialog.setContentView(binding.rootView)
                    dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
                    val lp = WindowManager.LayoutParams()

                    val window = dialog.window!!
                    lp.copyFrom(window.attributes)
                    // Tablets get half the screen width and other devices two thirds; the division
                    // runs first, so a 1000-pixel screen gives 333 * 2 = 666.
                    lp.width = if (ViewUtils.isTablet(requireActivity())) {
                        ViewUtils.getScreenWidth() / 2
                    } else {
                        ViewUtils.getScreenWidth() / 3 * 2
                    }
                    lp.height = WindowManager.LayoutParams.WRAP_CONTENT
                    window.attributes = lp
                    window.setBackgroundDrawableResource(android.R.color.transparent)
                    // The dialog is shown only while the activity is not finishing; the texts set
                    // after this line still land on the dialog's views.
                    if (!requireActivity().isFinishing) {
                        dialog.show()
                    }
                    binding.txtTitle.text =
                        ViewUtils.context.getString(R.string.movie_detail_enough_storage_error_title)
                    // The description is filled with the needed size first and the current free
                    // space second.
                    binding.txtDesc.text = String.format(
                        ViewUtils.context.getString(R.string.movie_detail_enough_storage_error_desc),
                        ViewUtils.formatFileSize(size), ViewUtils.formatFileSize(
                            Environment.getExternalStorageDirectory().freeSpace
                        )
                    )
                    binding.btnClose.text = ViewUtils.context.getString(
                        R.string.movie_detail_enough_storage_error_close
                    )
                    val closeListener = DismissDialogClickListener(dialog)
                    binding.btnClose.setOnClickListener(closeListener)
                }
            }
        }
    }
}
