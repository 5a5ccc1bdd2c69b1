/*
 * Reacts to each download link posted from the movie detail screen. When the network is up and the
 * external storage has more free bytes than the view model's fileSize, it enqueues the video with
 * the system DownloadManager under the public Downloads directory. It then clears any earlier
 * download records for the same movie and stores a new record keyed by the returned download id.
 * When space is short, it shows a notice dialog with the needed and free sizes instead. Every
 * input (movieId, fileSize, selectedQuality, isLiked) is read from the fragment's view model at
 * the moment the link arrives, and with no network nothing happens.
 */
package app.movie.detail.ui

import android.app.Dialog
import android.app.DownloadManager
import android.net.Uri
import android.os.Environment
import android.view.Window
import android.view.WindowManager
import android.webkit.MimeTypeMap
import androidx.lifecycle.Observer
import app.di.AppConstants
import app.di.VideoFileManager
import app.model.ItemStats
import app.store.more.fetch.ViewUtils
import app.ui.binding.JustNotifyDialogBinding
import app.util.AppHelpers
import com.fennolin.torletra.data.local.db.TorleTraDatabase
import com.fennolin.torletra.data.model.others.movie.VideoQuality
import com.fennolin.torletra.tv.nl.R
import java.io.File

/**
 * Observer bound to one MovieDetailFragment; it reaches the view model, strings and activity
 * through that fragment on every change.
 */
internal class DownloadLinkObserver(private val fragment: MovieDetailFragment) : Observer<String?> {

    /**
     * A null link is only tolerated on the dialog path; when space suffices the non-null assertion
     * below throws.
     */
    override fun onChanged(downloadLink: String?) {
        if (ViewUtils.isNetworkAvailable(fragment.requireActivity())) {

            // check for enough space to download file based on its file size
            val videoFileSizeLong = fragment.getViewModel().fileSize
            VideoFileManager.getInstance()
            val externalAvailableSpace = Environment.getExternalStorageDirectory().freeSpace
            // Strict comparison, so a file exactly as large as the free space goes to the dialog;
            // for example fileSize 2,000,000,000 against 1,500,000,000 free bytes shows the
            // dialog.
            if (videoFileSizeLong < externalAvailableSpace) {
                val url: String = downloadLink!!
                val title = fragment.getViewModel().movieId.toString()
                val description = fragment.getString(R.string.movie_detail_downloader_description)

                // Function use for downloading video
                val downloadManager =
                    ViewUtils.context.getSystemService("download") as DownloadManager
                // Name is the movie id plus the URL's extension, so movie 42 with a link ending in
                // video.mp4 becomes 42.mp4.
                val fileName = title + "." + MimeTypeMap.getFileExtensionFromUrl(url)
                // Same folder and name as the request destination below, so the delete clears
                // exactly the path DownloadManager will write to.
                val file = File(
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                    AppConstants.videosDirName + fileName
                )
                // remove an earlier file with the same name
                if (file.exists()) {
                    file.delete()
                }
                val request = DownloadManager.Request(Uri.parse(url))
                request.setTitle(title)
                request.setDescription(description)
                request.setDestinationInExternalPublicDir(
                    Environment.DIRECTORY_DOWNLOADS,
                    AppConstants.videosDirName + fileName
                )
                // enqueue returns at once with the id the system assigns; that id is what the
                // record and startVideoDownload use to refer to this download.
                val downloadID: Long = downloadManager.enqueue(request)

                // remove a previous download of the same content
                if (TorleTraDatabase.getInstance().videoDownloadDao()
                        .getByVideoId(fragment.getViewModel().movieId) != null
                ) {
                    val videoDownloadList =
                        TorleTraDatabase.getInstance().videoDownloadDao()
                            .getAllByVideoId(fragment.getViewModel().movieId)

                    if (videoDownloadList != null && videoDownloadList.isNotEmpty()) {
                        for (videoDownload in videoDownloadList) {

                            // startTime of an old record holds an earlier download id, so each
                            // earlier download is removed by its id; a record with a null
                            // startTime or endTime throws here.
                            fragment.getViewModel()
                                .removeDownload(videoDownload.startTime!!)

                            fragment.getViewModel().trackVideoView(
                                videoDownload.endTime!!.toString()
                            )
                        }
                    }

                    // Drops the movie's old local rows once every earlier download has been
                    // handled.
                    fragment.getViewModel()
                        .deleteLocalRecord(fragment.getViewModel().movieId)
                }

                // insert database with download video
                // the download id is kept as startTime, the movie id as endTime and the download url as status
                val startTime: Long = downloadID
                val endTime: Long = fragment.getViewModel().movieId
                val quality: VideoQuality? =
                    fragment.getViewModel().selectedQuality
                // Null when no quality was picked, in which case the record's source stays null.
                val source = quality?.name

                val videoDownload = ItemStats()
                videoDownload.startTime = startTime
                videoDownload.endTime = endTime
                videoDownload.source = source
                videoDownload.status = url
                TorleTraDatabase.getInstance().videoDownloadDao()
                    .insert(videoDownload)

                // The download is enqueued either way; only when isLiked is set is the id handed
                // to the fragment to start its own handling.
                if (fragment.getViewModel().isLiked) {
                    fragment.startVideoDownload(downloadID)
                }
            } else {
                val videoFileSize = fragment.getViewModel().fileSize

                val dialog =
                    Dialog(fragment.requireActivity())
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog.setContentView(R.layout.dialog_just_notify)

                val justNotifyDialogBinding =
                    JustNotifyDialogBinding.inflate(fragment.requireActivity().layoutInflater)
                val layoutParams =
                    AppHelpers.setupDialogLayout(
                        dialog,
                        justNotifyDialogBinding.rootView,
                        android.R.color.transparent
                    )

                // Width is set after copying the window's current attributes, so only width and
                // height change; tablets get half the screen width.
                val window = dialog.window!!
                layoutParams.copyFrom(window.attributes)
                layoutParams.width = if (ViewUtils.isTablet(fragment.requireActivity())) {
                    ViewUtils.getScreenWidth() / 2
                } else {
                    AppHelpers.scaleByScreenWidth(3, 2)
                }
                layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
                window.setAttributes(layoutParams)
                window.setBackgroundDrawableResource(android.R.color.transparent)
                // Skips showing when the activity is finishing, since a dialog cannot be attached
                // to a window that is going away.
                if (!fragment.requireActivity().isFinishing) {
                    dialog.show()
                }

                justNotifyDialogBinding.txtTitle.text =
                    ViewUtils.context.getString(R.string.movie_detail_enough_storage_error_title)

                val message =
                    ViewUtils.context.getString(R.string.movie_detail_enough_storage_error_desc)
                // Two arguments: the formatted required size first, then the formatted free
                // external space.
                val formatArgs = arrayOfNulls<Any>(2)
                formatArgs[0] = ViewUtils.formatFileSize(videoFileSize)
                VideoFileManager.getInstance()
                formatArgs[1] = ViewUtils.formatFileSize(
                    Environment.getExternalStorageDirectory().freeSpace
                )
                AppHelpers.formatIntoMediumText(
                    formatArgs,
                    2,
                    message,
                    "format(format, *args)",
                    justNotifyDialogBinding.txtDesc
                )

                justNotifyDialogBinding.btnClose.text =
                    ViewUtils.context.getString(R.string.movie_detail_enough_storage_error_close)
                // The close button dismisses this same dialog instance.
                justNotifyDialogBinding.btnClose.setOnClickListener(
                    DismissClickListener(dialog)
                )
            }
        }
    }
}
