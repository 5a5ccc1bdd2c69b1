/*
 * Shows a season's episodes in an eight-column grid, pages more of them in through the view model,
 * and handles what happens when one is picked: direct playback, a quality drawer, purchase,
 * offline playback or a download. Results come back through four LiveData streams observed in
 * onViewReady, each with an observer that is handed this fragment. A picked quality goes through
 * handleQualitySelected, which opens the buy dialog, plays a finished local file, shows progress
 * for a running DownloadManager job, or asks the view model for a download URL. showDownloadDialog
 * sets downloadId, which the polling runnable and the completion receiver both read, and onDestroy
 * stops the polling and unregisters the receiver.
 */
package app.movie.detail.fragment

import android.Manifest
import android.app.Dialog
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.fragment.app.viewModels
import app.movie.detail.episode.EpisodeAdapter
import app.video.detail.listener.EpisodeSelectionListener
import app.video.detail.listener.QualitySelectionListener
import app.store.more.fetch.ViewUtils
import app.snap.ToastMessages
import com.bumptech.glide.Glide
import com.fennolin.torletra.data.local.db.TorleTraDatabase
import com.fennolin.torletra.data.model.others.movie.Episode
import com.fennolin.torletra.data.model.remote.response.ErrorResponse
import com.fennolin.torletra.data.model.remote.response.SingleVideoQuality
import com.fennolin.torletra.tv.nl.R
import com.fennolin.torletra.ui.auth.ui.LoginActivity
import com.fennolin.torletra.ui.home.HomeActivity
import com.fennolin.torletra.ui.movie.exoplayer.view.activity.PlayerActivity
import com.fennolin.torletra.ui.movie.more_episodes.viewmodel.SeriesMoreEpisodeViewModel
import app.di.AppConstants
import app.di.BackPressable
import common.download.VideoDownloadManager
import app.ui.binding.BuyContentDialogBinding
import app.ui.binding.BuyContentResultDialogBinding
import app.ui.binding.ConfirmBuyDialogBinding
import app.ui.binding.DrawerScreenBinding
import app.ui.binding.VideoDownloadDialogBinding

class SeriesMoreEpisodeFragment(): BackPressable, EpisodeSelectionListener, InjectableFragment(), QualitySelectionListener {

    /**
     * Set in onCreateView, so any method touching it must run after the view exists.
     */
    lateinit var binding: DrawerScreenBinding
    val viewModel by viewModels<SeriesMoreEpisodeViewModel>()
    @JvmField var qualityAdapter: EpisodeAdapter? = null
    @JvmField var hasRequestedData = false
    lateinit var buyContentDialogBinding: BuyContentDialogBinding
    lateinit var buyContentResultDialogBinding: BuyContentResultDialogBinding
    /**
     * Null until showDownloadDialog inflates it; updateProgressUI uses a safe call so a progress
     * tick before then does nothing.
     */
    @JvmField var downloadDialogBinding: VideoDownloadDialogBinding? = null
    /**
     * Passed with seasonId and episodeId to every view-model request and player intent, so all
     * three must describe the same title.
     */
    @JvmField var contentId: Long = 0
    @JvmField var seasonId: Long = 0
    @JvmField var seasonNumber: Long = 0
    /**
     * Set from the chosen quality in handleQualitySelected, then used by fetchSelectedQuality and
     * by the completion receiver to delete the matching download record.
     */
    @JvmField var videoId: Long = 0
    @JvmField var videoSize: Long = 0
    @JvmField var buyDialog: Dialog? = null
    @JvmField var resultDialog: Dialog? = null
    @JvmField var episodeId: Long = 0
    /**
     * Taken from the selected episode and reused for the player extras and the buy dialog text.
     */
    @JvmField var movieName: String? = null
    @JvmField var movieImageUrl: String? = null
    var downloadManager: DownloadManager? = null
    var progressHandler: Handler? = null

    /**
     * DownloadManager job id shared by progressRunnable, downloadCompleteReceiver and
     * showDownloadDialog; it must be set before polling or receiving starts.
     */
    @JvmField var downloadId: Long = 0

    @JvmField var downloadDialog: Dialog? = null
    /**
     * Number of episodes in the season, as the server counts them; paging stops there.
     */
    @JvmField var startTime: Long = 0
    @JvmField var progressDialogBinding: ConfirmBuyDialogBinding? = null
    @JvmField var seriesTitle: String = ""
    /**
     * Delay between two polls of the download status, also used for the first poll.
     */
    val progressIntervalMs = 1000 // milliseconds

    // Runnable that polls the download status periodically
    val progressRunnable = object : Runnable {
        // Reschedules itself only while the query returns a row, so polling stops by itself once
        // the job id is unknown to DownloadManager.
        override fun run() {
            val query = DownloadManager.Query().setFilterById(downloadId)
            // downloadManager is assigned in showDownloadDialog before the first post, which is
            // what keeps this non-null assertion from throwing.
            val cursor = downloadManager!!.query(query)
            if (cursor != null && cursor.moveToFirst()) {
                val downloaded = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR))
                val total = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES))
                // Converts bytes to a whole percent; for 30,000,000 of 120,000,000 bytes this
                // gives 25, and an unknown total of 0 or less gives 0 instead of dividing by zero.
                val percent = if (total > 0) (downloaded * 100 / total).toInt() else 0
                // The handler already runs on the main looper; the activity safe call skips the UI
                // update once the fragment is detached.
                activity?.runOnUiThread {
                    updateProgressUI(percent, 100)
                }
                progressHandler!!.postDelayed(this, progressIntervalMs.toLong())
            }
            cursor?.close()
        }
    }

    // Helper function to update progress UI
    private fun updateProgressUI(downloaded: Int, total: Int) {
        // With total fixed at 100 by the runnable, this returns the percent unchanged: 25 * 100 /
        // 100 = 25.
        val progress = if (total > 0) (downloaded.toLong() * 100 / total).toInt() else 0
        downloadDialogBinding?.apply {
            downloadProgress.progress = progress
            percentText.text = "$progress%"
        }
    }

    // Broadcast receiver for download completion
    val downloadCompleteReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // DownloadManager broadcasts completion for every job, so the id check keeps other
            // downloads from closing this dialog.
            if (DownloadManager.ACTION_DOWNLOAD_COMPLETE == intent.action &&
                intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L) == downloadId) {
                // Removes the stored record so the next selection of this quality no longer finds
                // an active job.
                viewModel.deleteDownloadRecord(videoId)
                downloadDialog!!.dismiss()
                stopProgressUpdates()

                try {
                    // Unregisters itself once its download has finished; the catch covers a
                    // receiver that is no longer registered.
                    ViewUtils.context.unregisterReceiver(this)
                } catch (e: Exception) {
                    val message = "Exception on unregister download manager $e"
                    if ("tvNonLauncher".equals("debug", ignoreCase = true)) {
                        Log.e("AppTag", message)
                    }
                }
            }
        }
    }

    fun stopProgressUpdates() {
        // Removes pending runs of progressRunnable from the current handler; with no handler yet,
        // it does nothing.
        progressHandler?.removeCallbacks(progressRunnable)
    }

    /**
     * Loads nothing unless ViewUtils.isNetworkAvailable passes, so an offline first load leaves
     * the previous adapter in place.
     */
    fun loadEpisodes(isFirstLoad: Boolean) {
        if (ViewUtils.isNetworkAvailable(activity)) {
            if (isFirstLoad) {
                // A first load resets paging to INITIAL_INDEX and installs a fresh, empty adapter,
                // so earlier pages are dropped.
                viewModel.episodeIndex = INITIAL_INDEX
                qualityAdapter = EpisodeAdapter(ArrayList(), this)
                binding.gridView.adapter = qualityAdapter
                viewModel.getEpisodes(contentId, seasonId, viewModel.episodeIndex)
            } else {
                // Later pages ask for episodeIndex + pageSize, e.g. 0 + 20 = 20; this method does
                // not move episodeIndex itself.
                viewModel.getEpisodes(contentId, seasonId, viewModel.episodeIndex + viewModel.pageSize)
            }
        }
    }

    fun fetchSelectedQuality(jumpToNormalPlayer: Boolean) {
        // The flag is stored even when the network check fails and no request is sent.
        viewModel.isBusy = jumpToNormalPlayer
        if (ViewUtils.isNetworkAvailable(activity)) {
            // The URL arrives through downloadIdResult, which onViewReady observes with
            // DownloadUrlObserver.
            viewModel.getSelectedDownloadUrl(
                contentId = contentId,
                seasonId = seasonId,
                episodeId = episodeId,
                videoId = videoId
            )
        }
    }

    fun handleQualitySelected(quality: SingleVideoQuality) {
        viewModel.videoQuality = quality.video
        // Both non-null assertions throw when the quality carries no video or no size.
        videoId = quality.video?.id!!
        videoSize = quality.video?.size!!
        if (quality.isBuyed == true) {
            quality.video?.id?.let { qualityId ->
                if (ViewUtils.checkStoragePermission(requireActivity())) {
                    // Looks up any earlier download of this video; the record's startTime is used
                    // as the DownloadManager job id.
                    val downloadRecord = TorleTraDatabase.getInstance().videoDownloadDao().getByVideoId(qualityId)
                    downloadRecord?.let { record ->
                        record.startTime?.let { downloadId ->
                            val manager = ViewUtils.context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                            val query = DownloadManager.Query().setFilterById(downloadId)
                            val cursor = manager.query(query)
                            /**
                             * A job DownloadManager no longer knows about is treated as failed,
                             * which discards the record and starts again.
                             */
                            val downloadStatus = if (cursor.moveToFirst()) {
                                val status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))
                                cursor.close()
                                status
                            } else {
                                cursor.close()
                                DownloadManager.STATUS_FAILED
                            }

                            when (downloadStatus) {
                                // A finished job has its record and DownloadManager entry cleared;
                                // the file is then played offline if present, otherwise the whole
                                // selection runs again.
                                DownloadManager.STATUS_SUCCESSFUL -> {
                                    viewModel.deleteDownloadRecord(qualityId)
                                    viewModel.removeDownload(downloadId)
                                    if (viewModel.isVideoDownloaded(qualityId.toString())) {
                                        startActivityKeepFocus(Intent(requireActivity(), PlayerActivity::class.java).apply {
                                            putExtra("argMovieName", movieName)
                                            putExtra("argMovieImage", movieImageUrl)
                                            putExtra("loadVideoOffline", true)
                                            putExtra("offlineVideoUri", viewModel.findVideoPath(qualityId.toString()))
                                        })
                                    } else {
                                        handleQualitySelected(quality)
                                    }
                                }

                                // Failed jobs lose their record, their DownloadManager entry and
                                // any partial file before the selection is repeated.
                                DownloadManager.STATUS_FAILED -> {
                                    viewModel.deleteDownloadRecord(qualityId)
                                    viewModel.removeDownload(downloadId)
                                    viewModel.deleteDownloadedVideo(qualityId.toString())
                                    handleQualitySelected(quality)
                                }

                                else -> {
                                    // Pending, running or paused jobs only reopen the progress
                                    // dialog; no second download is started.
                                    showDownloadDialog(downloadId)
                                }
                            }
                        } ?: fetchSelectedQuality(true)
                    } ?: run {
                        // With no record, a video that is already on disk plays offline without a
                        // network request.
                        if (viewModel.isVideoDownloaded(qualityId.toString())) {
                            startActivityKeepFocus(Intent(requireActivity(), PlayerActivity::class.java).apply {
                                putExtra("argMovieName", movieName)
                                putExtra("argMovieImage", movieImageUrl)
                                putExtra("loadVideoOffline", true)
                                putExtra("offlineVideoUri", viewModel.findVideoPath(qualityId.toString()))
                            })
                        } else {
                            fetchSelectedQuality(true)
                        }
                    }
                }
            } ?: run {
                ToastMessages.helper.showUnsuccessfulToastDefaults(getString(R.string.movie_detail_video_quality_id_does_not_exist))
            }
        } else {
            // Quality not bought yet: the purchase dialog is shown instead.
            showBuyDialog(quality)
        }
    }

    fun showBuyDialog(quality: SingleVideoQuality) {

        // The layout set here is replaced two lines down by the binding's root view.
        val dialog = Dialog(requireActivity()).also {
            it.requestWindowFeature(Window.FEATURE_NO_TITLE)
            it.setContentView(R.layout.dialog_buy_content)
        }
        buyContentDialogBinding = BuyContentDialogBinding.inflate(requireActivity().layoutInflater)

        dialog.setContentView(buyContentDialogBinding.rootView)
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        val params = WindowManager.LayoutParams()
        val window = dialog.window!!
        params.copyFrom(window.attributes)
        // Tablets get half the screen width, other devices two thirds; for 1920 pixels that is 960
        // or 1920 / 3 * 2 = 1280.
        params.width = if (ViewUtils.isTablet(requireActivity())) ViewUtils.getScreenWidth() / 2 else ViewUtils.getScreenWidth() / 3 * 2
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        window.attributes = params
        window.setBackgroundDrawableResource(android.R.color.transparent)

        // Showing a dialog on a finishing activity would fail, so the dialog is only shown while
        // the activity is alive.
        if (!requireActivity().isFinishing) {
            dialog.show()
        }

        buyContentDialogBinding.apply {
            videoName.text = seriesTitle
            Glide.with(rootView.context)
                .load(movieImageUrl)
                .dontAnimate()
                .override(AppConstants.maxIconSize, AppConstants.maxBannerSize)
                .placeholder(R.drawable.ic_placeholder_recycler)
                .error(R.drawable.ic_placeholder_recycler)
                .into(image)
            videoInfo.text = buildString {
                append(movieName ?: "")
                // The size part is left out when the video has no size, giving only the episode
                // name.
                quality.video?.size?.let { size ->
                    append(" (")
                    append(getString(R.string.movie_detail_size_with_title).format(ViewUtils.formatFileSize(size)))
                    append(")")
                }
            }

            // The VAT value is put after a percent sign, e.g. vat 9 becomes "%9"; without VAT the
            // placeholder is filled with an empty string.
            quality.video?.vat?.let { vat ->
                priceTitle.text = getString(R.string.price_with_tax).format("%$vat")
            } ?: run {
                priceTitle.text = getString(R.string.price_with_tax).format("")
            }

            quality.video?.priceWithVat?.let { priceWithVat ->
                price.text = getString(R.string.toman_with_price).format(ViewUtils.formatPrice((priceWithVat / 10).toString()))
            } ?: run {
                price.text = "" // Clear the price text if price is null
            }

            // Focus starts on cancel, so an accidental confirm does not buy the content.
            btnCancel.requestFocus()
            btnCancel.setOnClickListener {
                dialog.dismiss()
            }
            // Confirming is handled by QualityItemClickListener, which is given the dialog, this
            // fragment and the chosen quality.
            btnOk.setOnClickListener(QualityItemClickListener(dialog, this@SeriesMoreEpisodeFragment, quality))
        }
    }

    fun showBuyResult(status: Int, error : ErrorResponse?) {
        // Kept in a field so onRequestPermissionsResult can dismiss it after the permission is
        // granted.
        resultDialog = Dialog(requireActivity()).also {
            it.requestWindowFeature(Window.FEATURE_NO_TITLE)
            it.setContentView(R.layout.dialog_buy_content_result)
        }

        buyContentResultDialogBinding = BuyContentResultDialogBinding.inflate(requireActivity().layoutInflater)

        resultDialog?.setContentView(buyContentResultDialogBinding.rootView)
        val window = resultDialog?.window!!
        window.setBackgroundDrawableResource(android.R.color.transparent)
        val params = WindowManager.LayoutParams()
        val dialogWindow = resultDialog?.window!!
        params.copyFrom(dialogWindow.attributes)
        params.width = if (ViewUtils.isTablet(requireActivity())) ViewUtils.getScreenWidth() / 2 else ViewUtils.getScreenWidth() / 3 * 2
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialogWindow.attributes = params
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent)

        if (!requireActivity().isFinishing) {
            resultDialog?.show()
        }

        // Status 200 means success: the quality drawer closes and the ok button becomes the
        // download button.
        if (status == 200) {
            binding.drawerLayout.closeDrawer(GravityCompat.END)
            buyContentResultDialogBinding.apply {
                statusImage.setImageResource(R.drawable.ic_successful)
                title.text = getString(R.string.movie_detail_success_buy_title)
                // The success text depends on whether WRITE_EXTERNAL_STORAGE is already granted.
                message.text =
                    if (ContextCompat.checkSelfPermission(
                            requireActivity(),
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        getString(R.string.movie_detail_success_buy)
                    } else {
                        getString(R.string.movie_detail_success_buy_give_permission)
                    }
                message.setTextColor(resources.getColor(R.color.green, null))
                message.visibility = View.VISIBLE

                btnOk.text = getString(R.string.movie_detail_download_btn)
                btnOk.visibility = View.VISIBLE
                btnOk.setOnClickListener(RetryClickListener(this@SeriesMoreEpisodeFragment))
            }
        } else {
            buyContentResultDialogBinding.apply {
                // On failure the server message is shown in red when present; otherwise the
                // message line is hidden.
                error?.message?.let {
                    message.text = it
                    message.setTextColor(resources.getColor(R.color.red, null))
                    message.visibility = View.VISIBLE
                } ?: run {
                    message.visibility = View.GONE
                }
                statusImage.setImageResource(R.drawable.ic_fail)
                title.text = getString(R.string.movie_detail_fail_buy_title)
            }
        }

        // 402 turns the ok button into a wallet link and 403 into a profile link; any other
        // failure hides it, while 200 keeps the download button set above.
        if (status == 402) {
            buyContentResultDialogBinding.btnOk.apply {
                text = getString(R.string.movie_detail_go_to_charge_wallet)
                visibility = View.VISIBLE
                setOnClickListener(HomeNavigationClickListener(this@SeriesMoreEpisodeFragment))
            }
        } else if (status == 403) {
            buyContentResultDialogBinding.btnOk.apply {
                text = getString(R.string.movie_detail_go_to_profile)
                visibility = View.VISIBLE
                setOnClickListener(NavigateHomeClickListener(this@SeriesMoreEpisodeFragment))
            }
        } else if (status != 200) {
            buyContentResultDialogBinding.btnOk.visibility = View.GONE
        }

        buyContentResultDialogBinding.apply {
            btnCancel.requestFocus()
            btnCancel.setOnClickListener(SecondaryDialogDismissListener(this@SeriesMoreEpisodeFragment))
        }
    }

    fun showDownloadDialog(id: Long) {
        // Returns early while a download dialog is showing, so repeated calls don't stack dialogs
        // or register the receiver twice.
        if (downloadDialog != null && downloadDialog?.isShowing == true) {
            return
        }
        // Assigned before the receiver and the poller start, because both read this field.
        downloadId = id

        downloadDialog = Dialog(requireActivity()).also {
            it.requestWindowFeature(Window.FEATURE_NO_TITLE)
            it.setContentView(R.layout.dialog_video_download)
        }

        downloadDialogBinding = VideoDownloadDialogBinding.inflate(requireActivity().layoutInflater)

        downloadDialog!!.apply {
            // The layout given when the dialog was created is replaced by the binding's root view.
            setContentView(downloadDialogBinding!!.rootLayout)
            window!!.setBackgroundDrawableResource(android.R.color.transparent)
            show()
        }
        val params = WindowManager.LayoutParams()
        val dialogWindow = downloadDialog!!.window!!
        params.copyFrom(dialogWindow.attributes)
        params.width = if (ViewUtils.isTablet(requireActivity())) ViewUtils.getScreenWidth() / 2 else ViewUtils.getScreenWidth() / 3 * 2
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialogWindow.attributes = params
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent)

        downloadDialogBinding?.apply {
            titleText.text = getString(R.string.movie_detail_dialog_video_is_downloading_title)

            percentText.text = "0%"
            downloadProgress.progress = 0
        }

        VideoDownloadManager.getInstance().createNotificationChannel()
        // The receiver is registered on each call past the guard; it unregisters itself on
        // completion, and onDestroy unregisters it again.
        ViewUtils.context.registerReceiver(
            downloadCompleteReceiver,
            IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
        )
        downloadManager = ViewUtils.context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        // Removes callbacks from any earlier handler before it is replaced, so only one poller
        // runs.
        stopProgressUpdates()
        progressHandler = Handler(Looper.getMainLooper())
        // The first status read happens one interval after the dialog appears, so the dialog opens
        // at 0%.
        progressHandler!!.postDelayed(progressRunnable, progressIntervalMs.toLong())

        downloadDialogBinding!!.closeButton.setOnClickListener(DialogDismissClickListener(this@SeriesMoreEpisodeFragment))
        // Cancel is given the job id so its listener can act on this exact download.
        downloadDialogBinding?.cancelButton?.setOnClickListener(SeriesSelectListener(this@SeriesMoreEpisodeFragment, id))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DrawerScreenBinding.inflate(inflater, container, false)
        return binding.rootLayout
    }

    /**
     * Stops polling and unregisters the receiver; the catch covers the case where it was never
     * registered or has already unregistered itself.
     */
    override fun onDestroy() {
        super.onDestroy()
        stopProgressUpdates()
        try {
            ViewUtils.context.unregisterReceiver(
                downloadCompleteReceiver
            )
        } catch (e: Exception) {
            val message = "Exception on unregister download manager $e"
            if ("tvNonLauncher".equals("debug", ignoreCase = true)) {
                Log.e("AppTag", message)
            }
        }
    }

    override fun onEpisodeSelected(episode: Episode?, isPurchased: Boolean, position: Int) {
        // Users who are not logged in are sent to LoginActivity instead of playback or the quality
        // drawer.
        if (ViewUtils.isLoggedIn()) {
            (activity as HomeActivity).stopOtherPlayers()
            episodeId = episode!!.id!!.toLong()
            // The episode index is required
            episode.index!!
            movieName = episode.name
            movieImageUrl = episode.imageUrl
            // multiQuality true opens the quality drawer, false plays the episode straight away,
            // and null only shows an error toast.
            when (episode.multiQuality) {
                true -> {
                    if (ViewUtils.isNetworkAvailable(activity)) {
                        // The title is filled with series title, season number and episode index,
                        // e.g. "Show", 2, 5.
                        binding.titleText.text =
                            getString(R.string.movie_detail_quality_select_titles).format(
                                seriesTitle,
                                seasonNumber,
                                episode.index
                            )
                        viewModel.getSeriesEpisodeQualities(
                            contentId,
                            seasonId,
                            episode.id!!.toLong()
                        )
                    }
                    // The drawer opens even when the network check fails and no qualities were
                    // requested.
                    binding.relativeLayout.visibility = View.VISIBLE
                    binding.drawerLayout.openDrawer(GravityCompat.END)
                }

                false -> {
                    // The player gets ids and names rather than a URL, with the series title
                    // passed as argMovieName.
                    startActivityKeepFocus(
                        Intent(
                            activity,
                            PlayerActivity::class.java
                        ).apply {
                            putExtra("argIsSeries", true)
                            putExtra("argContentId", contentId)
                            putExtra("argMovieImage", episode.imageUrl)
                            putExtra("argTitleFa", episode.name)
                            putExtra("argMovieName", seriesTitle)
                            putExtra("selectedSeasonId", seasonId)
                            putExtra("selectedEpisodeId", episode.id!!.toLong())
                        })
                }

                null -> {
                    ToastMessages.helper.showUnsuccessfulToastDefaults(getString(R.string.movie_detail_multi_quality_is_null))
                }
            }
        } else {
            startActivityKeepFocus(Intent(activity, LoginActivity::class.java))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout manager is read before the column count changes and is handed to the paging
        // scroll listener.
        val layoutManager = binding.gridView.layoutManager
        binding.gridView.setNumColumns(8)
        binding.gridView.addOnScrollListener(SeriesScrollListener(this, layoutManager))
        binding.apply {
            drawerLayout.addDrawerListener(HomeDrawerListener(this@SeriesMoreEpisodeFragment))
            // A transparent scrim keeps the episode grid visible behind the open drawer.
            drawerLayout.setScrimColor(resources.getColor(R.color.transparent, null))

        }
        // The first page is requested once the grid and drawer listeners are in place.
        loadEpisodes(true)
    }

    override fun onViewReady() {
        viewModel.apply {
            // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed,
            // not the fragment.
            episodesResult.observe(viewLifecycleOwner, EpisodesObserver(this@SeriesMoreEpisodeFragment))
            videoQualityResult.observe(viewLifecycleOwner, QualityObserver(this@SeriesMoreEpisodeFragment))
            buyContentResult.observe(viewLifecycleOwner, ConfirmPurchaseStateObserver(this@SeriesMoreEpisodeFragment))
            downloadIdResult.observe(viewLifecycleOwner, DownloadUrlObserver(this@SeriesMoreEpisodeFragment))
        }
    }

    override fun canGoBack(): Boolean {
        // Back first closes an open quality drawer and reports false; only when the drawer is
        // already closed is true returned.
        return if (binding.drawerLayout.isDrawerOpen(GravityCompat.END)) {
            binding.drawerLayout.closeDrawer(GravityCompat.END)
            false
        } else {
            true
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            // Only request code 103 is handled; a grant dismisses a showing purchase result dialog
            // and requests the download URL.
            103 -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (resultDialog?.isShowing == true) {
                        resultDialog?.dismiss()
                    }
                    fetchSelectedQuality(true)
                }
            }
        }
    }

    companion object {
        const val INITIAL_INDEX = 0
    }

    override fun onQualitySelected(videoQuality: SingleVideoQuality) {
        // The drawer closes before the quality is handled, so any dialog that follows appears over
        // the grid.
        binding.drawerLayout.closeDrawer(GravityCompat.END)
        handleQualitySelected(videoQuality)
    }
}
