/*
 * Lays out a list of video qualities in a three-column grid and, for a chosen quality, either
 * opens a local copy in PlayerActivity or starts a background link fetch. A selection goes to
 * playOrDownload, which checks storage permission and the view model's download record and
 * DownloadManager status, and then calls navigateToPlayer or fetchVideoDetails.
 * downloadProgressPoller reschedules itself on handler to report DownloadManager progress for
 * adapter rows, and onPause cancels it. A delete request either asks for confirmation in a dialog
 * or calls resetDownloadState at once. LiveData results come back through the observers that
 * onViewReady registers.
 */
package app.mylist.ui

import android.app.Dialog
import android.app.DownloadManager
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.di.BackPressable
import app.di.VideoFileManager
import app.home.carousel.MyListBoughtMovieAdapter
import app.mylist.news.coroutine.MovieBoughtEpisodeLinkFetch
import app.mylist.news.coroutine.MovieBoughtMovieLinkFetch
import app.movie.callback.VideoQualityListener
import app.ui.binding.ConfirmDialogBinding
import app.ui.binding.LottieListBinding2
import app.util.AppHelpers
import app.store.more.fetch.ViewUtils
import app.snap.ToastMessages
import com.airbnb.lottie.LottieAnimationView
import com.fennolin.torletra.data.model.others.movie.VideoQualityEntity
import com.fennolin.torletra.tv.nl.R
import com.fennolin.torletra.ui.home.HomeActivity
import com.fennolin.torletra.ui.movie.exoplayer.view.activity.PlayerActivity
import com.fennolin.torletra.ui.my_list.viewModel.MyListMovieBoughtViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * As a VideoQualityListener, a selection goes to playOrDownload and a quality change goes to the
 * confirm dialog or resetDownloadState; as a BackPressable, it always answers false from
 * canGoBack.
 */
@AndroidEntryPoint
class MyListMovieBoughtFragment : HiltMyListBookmarkedFragment(), VideoQualityListener,
    BackPressable {

    /* -------------------------------------------------
       Fields
       ------------------------------------------------- */

    lateinit var binding: LottieListBinding2
    /**
     * Null until set elsewhere; the poller and resetDownloadState read its qualities through safe
     * calls and skip all work while it is null.
     */
    @JvmField
    var adapter: MyListBoughtMovieAdapter? = null
    /**
     * Scoped to this fragment; its selectedQuality keeps the quality chosen in playOrDownload so
     * that onRequestPermissionsResult can retry with it.
     */
    val viewModel: MyListMovieBoughtViewModel by viewModels()
    @JvmField
    var isRefreshing = false

    /**
     * Must be assigned before downloadProgressPoller first runs, because the poller dereferences
     * it with !!.
     */
    var downloadManager: DownloadManager? = null

    /**
     * The poller reposts itself here with !!, so this must be non-null whenever the poller runs.
     */
    var handler: Handler? = null
    /**
     * Delay between poll runs in milliseconds, widened to Long when passed to postDelayed.
     */
    val pollIntervalMs = 3000

    @JvmField
    var lastUpdateTime = 0L

    companion object {
        const val ZERO = 0
    }
    /* -------------------------------------------------
       Fragment Lifecycle
       ------------------------------------------------- */

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching; the container only supplies layout parameters.
        val view = inflater.inflate(R.layout.fragment_my_list_movie_bought, container, false)

        // Views are looked up by hand, and a missing one fails right away with the resource name
        // in the message instead of a later null dereference.
        val loaderMyListMovieBought = view.findViewById<LottieAnimationView?>(R.id.loaderMyListMovieBought)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.loaderMyListMovieBought)}")

        val rvMyListMovieBought = view.findViewById<RecyclerView?>(R.id.rvMyListMovieBought)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.rvMyListMovieBought)}")

        // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
        binding = LottieListBinding2(
            view as ConstraintLayout,
            loaderMyListMovieBought,
            rvMyListMovieBought
        )
        return binding.rootLayout
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are registered here, where viewLifecycleOwner is already available, before the
        // grid is configured.
        onViewReady()

        (binding.recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // Three cells per row.
        val gridLayoutManager =
            GridLayoutManager(requireContext(), 3)

        binding.recyclerView.layoutManager = gridLayoutManager
        // The scroll listener gets the same layout manager instance that the RecyclerView uses.
        binding.recyclerView.addOnScrollListener(
            EndlessScrollListener(
                this,
                gridLayoutManager,
            )
        )
    }

    /**
     * Both observers are bound to viewLifecycleOwner, so they detach when the view is destroyed,
     * even if the fragment itself lives on.
     */
    override fun onViewReady() {
        /* ---- Observe LiveData ---- */

        viewModel.boughtVideosResult.observe(
            viewLifecycleOwner,
            BoughtResultObserver(this)
        )

        viewModel.errorMessage.observe(
            viewLifecycleOwner,
            DownloadLinkObserver(this)
        )
    }

    /* -------------------------------------------------
       Callbacks
       ------------------------------------------------- */

    override fun onQualitySelected(entity: VideoQualityEntity?) = playOrDownload(entity)

    /**
     * showDialog true puts deletion behind a confirm dialog whose OK button passes entity to
     * QualitySelectClickListener; false resets the download state right away.
     */
    override fun onQualityChanged(entity: VideoQualityEntity?, showDialog: Boolean) {
        // Ask before deleting the downloaded video
        if (showDialog) {
            Dialog(requireActivity()).apply {
                requestWindowFeature(Window.FEATURE_NO_TITLE)
                setContentView(R.layout.dialog_confirm)

                // The texts and listeners set below go on this binding's views, whose root is
                // handed to setupDialogLayout.
                val dialogBinding = ConfirmDialogBinding.inflate(requireActivity().layoutInflater)

                val lp = AppHelpers.setupDialogLayout(
                    this,
                    dialogBinding.rootView,
                    android.R.color.transparent
                )

                window!!.apply {
                    // Copying the current window attributes first keeps everything except the
                    // width and height set below.
                    lp.copyFrom(attributes)

                    // Tablets get half the screen width; other devices get the width from
                    // scaleByScreenWidth(3, 2).
                    lp.width = if (ViewUtils.isTablet(requireActivity())) {
                        ViewUtils.getScreenWidth() / 2
                    } else {
                        AppHelpers.scaleByScreenWidth(3, 2)
                    }

                    lp.height = WindowManager.LayoutParams.WRAP_CONTENT
                    attributes = lp
                    setBackgroundDrawableResource(android.R.color.transparent)
                }

                // Skips showing the dialog when the activity is finishing; the texts are still set
                // on the binding afterwards.
                if (!requireActivity().isFinishing) {
                    show()
                }
                dialogBinding.title.text =
                    requireActivity().getString(R.string.my_list_movie_bought_delete_title)
                dialogBinding.description.text =
                    requireActivity().getString(R.string.my_list_movie_bought_delete_desc)

                dialogBinding.btnOk.text =
                    requireActivity().getString(R.string.my_list_movie_bought_delete_ok)

                dialogBinding.btnCancel.text =
                    requireActivity().getString(R.string.my_list_movie_bought_delete_cancel)

                // Inside apply, this is the Dialog, so Cancel gets the dialog itself.
                dialogBinding.btnCancel.setOnClickListener(DialogDismissClickListener(this))

                // Receives the dialog, the fragment and the quality to act on once OK is pressed.
                dialogBinding.btnOk.setOnClickListener(
                    QualitySelectClickListener(
                        this,
                        this@MyListMovieBoughtFragment,
                        entity
                    )
                )
            }
        } else {
            resetDownloadState(entity)
        }
    }

    override fun canGoBack() = false

    /* -------------------------------------------------
       Lifecycle
       ------------------------------------------------- */

    override fun onPause() {
        super.onPause()
        // Drops any pending poll run; nothing shown here posts it again on resume.
        handler?.removeCallbacks(downloadProgressPoller)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Only request code 103 with a granted first result retries the fetch, using the quality
        // that playOrDownload stored in the view model.
        if (requestCode == 103 && grantResults.isNotEmpty() &&
            grantResults[0] == PackageManager.PERMISSION_GRANTED
        ) {
            fetchVideoDetails(viewModel.selectedQuality)
        }
    }

    /* -------------------------------------------------
       Download / Progress
       ------------------------------------------------- */

    val downloadProgressPoller = object : Runnable {
        // Each run queries DownloadManager only for qualities with a non-null downloadId; the
        // finally block schedules the next run even when a query throws, though that exception
        // still propagates.
        override fun run() {
            try {
                adapter?.qualities?.forEachIndexed { position, entity ->
                    entity.content?.downloadId?.let { id ->
                        val query = DownloadManager.Query().setFilterById(id)
                        // Filters on a single download id, so the cursor holds at most that row;
                        // it may be null or empty.
                        val cursor: Cursor? =
                            downloadManager!!.query(query)

                        if (cursor != null && cursor.moveToFirst()) {
                            val bytesDownloaded =
                                cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR))
                            val bytesTotal =
                                cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES))

                            // Progress is applied on the UI thread with the row position, so the
                            // runnable can update the matching adapter item.
                            activity?.runOnUiThread(
                                DownloadProgressRunnable(
                                    bytesTotal,
                                    bytesDownloaded,
                                    this@MyListMovieBoughtFragment,
                                    entity,
                                    position
                                )
                            )
                        }
                        // Closed whether or not a row was found.
                        cursor?.close()
                    }
                }
            } finally {
                handler!!.postDelayed(this, pollIntervalMs.toLong())
            }
        }
    }

    /* -------------------------------------------------
       Helpers
       ------------------------------------------------- */

    fun resetDownloadState(entity: VideoQualityEntity?) {

        // Stays false when entity, content or id is null, or when the adapter or its qualities
        // list is null, and those cases end in the failure toast below.
        var isSuccess = false
        entity?.content?.id?.let { qualityId ->
            viewModel.deleteDownloadedVideo(qualityId)

            // Same delete, remove, add sequence as the STATUS_FAILED branch of playOrDownload.
            entity.content.downloadId?.let { viewModel.removeDownload(it) }
            viewModel.addDownloadedVideo(qualityId.toString())

            // Clearing downloadId on the matching rows also stops the poller from querying them;
            // each changed row is redrawn on its own.
            adapter?.qualities?.let { qualities ->
                qualities.forEachIndexed { index, item ->
                    item.content?.id?.let { id ->
                        if (id == entity.content.id) {
                            item.content.downloadId = null
                            item.content.downloadedPercent = null
                            adapter?.notifyItemChanged(index)
                        }
                    }
                }
                // Set once the qualities list exists, even if no row matched the id.
                isSuccess = true
            }
        }
        if (!isSuccess) {
            val message = getString(R.string.movie_detail_video_quality_id_does_not_exist)
            ToastMessages.helper.showUnsuccessfulToastDefaults(message)
        }
    }

    /**
     * Does nothing when offline, when entity is null, or when its type is neither of the two
     * strings checked, which are compared ignoring case.
     */
    fun fetchVideoDetails(entity: VideoQualityEntity?) {
        if (ViewUtils.isNetworkAvailable(requireActivity()) && entity != null) {
            entity.type?.let { type ->

                if (type.equals("movie-video-content", true)) {

                    // Work runs on viewModelScope with Dispatchers.IO, so it is tied to the view
                    // model's lifetime rather than the view's.
                    viewModel.viewModelScope.launch(Dispatchers.IO) {
                            MovieBoughtMovieLinkFetch(
                                viewModel,
                                entity.content!!.movieId!!,
                                entity.content.id!!
                            )
                    }

                } else if (type.equals("episode-video-content", true)) {

                    viewModel.viewModelScope.launch(Dispatchers.IO) {
                            MovieBoughtEpisodeLinkFetch(
                                viewModel,
                                entity.content!!.seriesId!!,
                                entity.content.seasonId!!,
                                entity.content.episodeId!!,
                                entity.content.id!!
                            )
                    }
                }
            }
        }
    }

    /**
     * Set by playOrDownload; navigateToPlayer reads videoId to find the offline file, so it refers
     * to the latest selection.
     */
    var videoId = 0L
    var videoSize = 0L

    /**
     * Does nothing past this point when checkStoragePermission returns false. With no stored
     * record, a video already present plays and any other is fetched; with a record, a null
     * startTime refetches.
     */
    fun playOrDownload(entity: VideoQualityEntity?) {
        viewModel.selectedQuality = entity
        // Throws if entity, its content or its id is null.
        videoId = entity?.content?.id!!
        videoSize = entity.content.size!!

        if (ViewUtils.checkStoragePermission(requireActivity())) {
            val downloadedVideo = viewModel.getDownloadedVideo(videoId)

            if (downloadedVideo != null) {
                if (downloadedVideo.startTime == null) {
                    fetchVideoDetails(entity)
                } else {
                    // A non-null startTime serves as the DownloadManager id for the status lookup
                    // below.
                    val id = downloadedVideo.startTime!!.toLong()
                    // Any status other than successful or failed, such as pending or running,
                    // leaves everything as it is.
                    when (viewModel.getDownloadStatus(id)) {
                        DownloadManager.STATUS_SUCCESSFUL -> {
                            viewModel.deleteDownloadedVideo(videoId)
                            viewModel.removeDownload(id)
                            if (viewModel.isVideoDownloaded(videoId.toString())) {
                                navigateToPlayer(entity)
                            } else {
                                // After the record is deleted, the repeated call takes the
                                // no-record branch, and the outcome then depends on what
                                // getDownloadedVideo returns.
                                playOrDownload(entity)
                            }
                        }

                        DownloadManager.STATUS_FAILED -> {
                            viewModel.deleteDownloadedVideo(videoId)
                            viewModel.removeDownload(id)
                            viewModel.addDownloadedVideo(videoId.toString())
                            playOrDownload(entity)
                        }

                        else -> {}
                    }
                }
            } else {
                if (viewModel.isVideoDownloaded(videoId.toString())) {
                    navigateToPlayer(entity)
                } else {
                    fetchVideoDetails(entity)
                }
            }
        }
    }

    /**
     * Opens the player for the downloaded video of the given quality.
     */
    private fun navigateToPlayer(entity: VideoQualityEntity) {
        (activity as HomeActivity).stopOtherPlayers()
        // Name and image extras come from the movie or the episode according to type, compared
        // ignoring case; any other type gets neither extra.
        val intent = Intent(requireActivity(), PlayerActivity::class.java).apply {
            if (entity.type.equals("movie-video-content", true)) {
                val movie = entity.content?.movie
                putExtra("argMovieName", movie?.nameFa)
                putExtra("argMovieImage", movie?.imageUrl)
            } else if (entity.type.equals("episode-video-content", true)) {
                val episode = entity.content?.episode
                putExtra("argMovieName", episode?.name)
                putExtra("argMovieImage", episode?.imageUrl)
            }
        }

        intent.apply {
            // The file path is looked up by the videoId field, not from the entity argument.
            putExtra("loadVideoOffline", true)
            putExtra(
                "offlineVideoUri",
                VideoFileManager.getInstance().findVideoPath(videoId.toString())
            )
        }

        startActivity(intent)
    }


}
