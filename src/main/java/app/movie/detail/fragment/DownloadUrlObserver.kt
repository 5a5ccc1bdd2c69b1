/*
 * Starts a video download once a download link arrives, but only while the network is available;
 * otherwise the link is ignored. If the fragment's videoSize is below the free space of external
 * storage, any earlier file is deleted and the request is queued in DownloadManager. Old download
 * records for the same videoId are then cleared through the view model, and a new ItemStats record
 * is stored. If space is short, a title-less notify dialog reports the required and available
 * sizes instead.
 */
package app.movie.detail.fragment

import android.app.Dialog
import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.view.Window
import android.view.WindowManager
import android.webkit.MimeTypeMap
import androidx.lifecycle.Observer
import app.model.ItemStats
import app.di.AppConstants
import app.di.VideoFileManager
import app.store.more.fetch.ViewUtils
import app.ui.binding.JustNotifyDialogBinding
import com.fennolin.torletra.data.local.db.TorleTraDatabase
import com.fennolin.torletra.tv.nl.R
import java.io.File

class DownloadUrlObserver(val fragment: SeriesMoreEpisodeFragment)
    : Observer<String?> {
    override fun onChanged(downloadLink: String?) {
        if (ViewUtils.isNetworkAvailable(fragment.requireActivity())) {
            val videoSize = fragment.videoSize
            VideoFileManager.getInstance()
            val freeSpace = Environment.getExternalStorageDirectory().freeSpace
            // The comparison is strict, so a video exactly as large as the free space takes the
            // error branch.
            if (videoSize < freeSpace) {
                // A null link throws here, as the non-null assertion has no fallback.
                val url = downloadLink!!
                val title = "${fragment.videoId}"
                val description = fragment.getString(R.string.movie_detail_downloader_description)

                // Queue the file in the system download manager, replacing any earlier copy
                val downloadManager =
                    ViewUtils.context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                val downloadFolder = AppConstants.videosDirName
                // Example: videoId 42 and a url ending in .mp4 give the title 42 and the file name
                // 42.mp4.
                val fileName = title + "." + MimeTypeMap.getFileExtensionFromUrl(url)
                // This path matches the destination given to the request below, so deleting it
                // first keeps the new download from meeting an existing file; folder and file name
                // are joined with no separator of their own.
                val file = File(
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                    downloadFolder + fileName
                )
                if (file.exists()) {
                    file.delete()
                }
                val request = DownloadManager.Request(Uri.parse(url))
                request.setTitle(title)
                request.setDescription(description)
                request.setDestinationInExternalPublicDir(
                    Environment.DIRECTORY_DOWNLOADS,
                    downloadFolder + fileName
                )
                val downloadId = downloadManager.enqueue(request)

                // Drop earlier downloads of the same video before recording the new one
                if (TorleTraDatabase.getInstance().videoDownloadDao().getByVideoId(fragment.videoId) != null) {
                    val downloads =
                        TorleTraDatabase.getInstance().videoDownloadDao().getAllByVideoId(fragment.videoId)
                    if (!downloads.isNullOrEmpty()) {
                        for (download in downloads) {
                            // The stored startTime is a download id and endTime a video id, so
                            // each old record removes its queued download and its video file; a
                            // null in either field throws.
                            fragment.viewModel.removeDownload(download.startTime!!)
                            fragment.viewModel.deleteDownloadedVideo(download.endTime!!.toString())
                        }
                    }
                    fragment.viewModel.deleteDownloadRecord(fragment.videoId)
                }

                val quality = fragment.viewModel.videoQuality?.name
                // the download id is kept as startTime, the video id as endTime, the quality name as
                // source and the download url as status
                val record = ItemStats()
                record.startTime = downloadId
                record.endTime = fragment.videoId
                record.source = quality
                record.status = url
                TorleTraDatabase.getInstance().videoDownloadDao().insert(record)

                // The progress dialog for the new download id is shown only while the view model
                // reports isBusy.
                if (fragment.viewModel.isBusy) {
                    fragment.showDownloadDialog(downloadId)
                }
            } else {
                val dialog = Dialog(fragment.requireActivity()).apply {
                    requestWindowFeature(Window.FEATURE_NO_TITLE)
                    setContentView(R.layout.dialog_just_notify)
                }
                val dialogBinding =
                    JustNotifyDialogBinding.inflate(fragment.requireActivity().layoutInflater)
                // The bound view replaces the layout set just above, and its text views are filled
                // in below.
                dialog.setContentView(dialogBinding.rootView)
                dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
                val params = WindowManager.LayoutParams()
                val window = dialog.window!!
                params.copyFrom(window.attributes)
                // Integer division sets the width: on a screen 1920 wide, a tablet gets 960 and
                // any other device gets 1920 / 3 * 2 = 1280.
                params.width = if (ViewUtils.isTablet(fragment.requireActivity()))
                    (ViewUtils.getScreenWidth() / 2)
                else
                    (ViewUtils.getScreenWidth() / 3 * 2)
                params.height = WindowManager.LayoutParams.WRAP_CONTENT
                window.attributes = params
                window.setBackgroundDrawableResource(android.R.color.transparent)
                // The dialog is shown only while the activity is not finishing; the texts set
                // after this still reach the same bound views.
                if (!fragment.requireActivity().isFinishing) {
                    dialog.show()
                }
                dialogBinding.txtTitle.text =
                    ViewUtils.context
                        .getString(R.string.movie_detail_enough_storage_error_title)
                val descFormat =
                    ViewUtils.context.getString(R.string.movie_detail_enough_storage_error_desc)
                val requiredSize = ViewUtils.formatFileSize(videoSize)
                VideoFileManager.getInstance()
                val availableSize =
                    ViewUtils.formatFileSize(Environment.getExternalStorageDirectory().freeSpace)
                // The format string receives the required size first and the available size
                // second.
                dialogBinding.txtDesc.text = String.format(descFormat, requiredSize, availableSize)
                dialogBinding.btnClose.text =
                    ViewUtils.context
                        .getString(R.string.movie_detail_enough_storage_error_close)
                dialogBinding.btnClose.setOnClickListener(
                    DismissDialogClickListener(
                        dialog
                    )
                )
            }
        }
    }
}
