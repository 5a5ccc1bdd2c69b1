/*
 * Plays a movie or series episode on a TV-style screen with ExoPlayer, either from a local file or
 * from an HLS stream merged with separate subtitle and voice sources. Network results reach the
 * activity through view-model LiveData observers, and those lead to playUrl, which builds the
 * player and starts a one-second ticker. The ticker, pausePlayback and onDestroy write this
 * session's received bytes and seconds into a local data-usage table, and queued rows are sent to
 * the view model later. Subtitle style and the chosen caption language are kept as JSON in
 * SettingsStore, and resolveCaptionLanguage turns them, with the chosen voice, into track-selector
 * parameters. Remote keys and the drawer's season and episode lists move between episodes and
 * seasons through the shared playerModel positions.
 */
package com.fennolin.torletra.ui.movie.exoplayer.view.activity

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.TrafficStats
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.widget.ImageButton
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.bumptech.glide.Glide
import com.fennolin.torletra.components.view.CustomTextViewMedium
import com.fennolin.torletra.components.view.CustomTextViewRegular
import com.fennolin.torletra.data.local.db.TorleTraDatabase
import app.settings.SettingsStore
import com.fennolin.torletra.data.model.others.exo.MovieSubtitleModel
import com.fennolin.torletra.data.model.others.exo.Quality
import com.fennolin.torletra.data.model.others.movie.Episode
import com.fennolin.torletra.data.model.others.movie.Season
import com.fennolin.torletra.data.model.remote.response.Subtitle
import com.fennolin.torletra.data.model.remote.response.Voice
import app.model.ItemDetail
import app.ui.binding.PlayerBinding
import com.fennolin.torletra.tv.nl.R
import app.exo.season.AudioTrackClickListener
import app.exo.season.AudioTrackFocusListener
import app.exo.season.BackClickListener
import app.exo.season.CloseFocusListener
import app.exo.season.ControlsScrollListener
import app.exo.season.ControlsVisibilityListener
import app.exo.season.DataUsageObserver
import app.exo.season.EpisodesObserver
import app.exo.season.ForwardClickListener
import app.exo.season.ForwardFocusListener
import app.exo.season.MovieLinkObserver
import app.exo.season.NextClickListener
import app.exo.season.NextFocusListener
import app.exo.season.PauseButtonFocusListener
import app.exo.season.PauseButtonSetupClickListener
import app.exo.season.PauseClickListener
import app.exo.season.PauseFocusListener
import app.exo.season.PlayClickListener
import app.exo.season.PlayFocusListener
import app.exo.season.PlayerBaseActivity
import app.exo.season.PlaylistClickListener
import app.exo.season.PlaylistFocusListener
import app.exo.season.RewindClickListener
import app.exo.season.RewindFocusListener
import app.exo.season.SeasonClickListener
import app.exo.season.SeasonSelectFocusListener
import app.exo.season.SeasonsObserver
import app.exo.season.SettingClickListener
import app.exo.season.SettingFocusListener
import app.exo.season.ShowControlsRunnable
import app.exo.season.SubtitleClickListener
import app.exo.season.SubtitleFocusListener
import app.series.episodes.EpisodeAdapter
import app.exo.settings.SettingsDialogFragment
import app.exo.settings.SubtitleSettingDialog
import app.exo.settings.TrackSettingDialog
import app.movie.callback.IndexListener
import app.movie.callback.RangeListener
import app.movie.callback.TabEventListener
import com.fennolin.torletra.ui.movie.exoplayer.viewmodel.ExoViewModel
import app.store.more.fetch.ViewUtils
import app.di.AppConstants
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.MergingMediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.SingleSampleMediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.MappingTrackSelector
import com.google.android.exoplayer2.ui.CaptionStyleCompat
import com.google.android.exoplayer2.ui.DefaultTrackNameProvider
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.MimeTypes
import com.google.gson.Gson
import io.reactivex.rxjava3.disposables.Disposable
import java.io.File
import java.util.ArrayList
import java.util.HashSet

class PlayerActivity : PlayerBaseActivity(),
    Player.Listener,
    IndexListener,
    RangeListener,
    TabEventListener,
    TrackSettingDialog.OptionListener,
    DrawerLayout.DrawerListener,
    DialogInterface.OnDismissListener {
    /**
     * Holds playerModel, which carries all shared playback state: urls, the voice and caption
     * languages, bitrate, and the season and episode positions. It also holds the paging counters
     * and the LiveData results observed in onCreate.
     */
    val viewModel: ExoViewModel by viewModels()

    // Player UI components
    lateinit var binding: PlayerBinding
    /**
     * Quality and audio pickers. onRangeChanged dismisses them after a choice; they stay null
     * until something else assigns them.
     */
    @JvmField var qualityDialog: SettingsDialogFragment? = null
    @JvmField var audioDialog: SettingsDialogFragment? = null
    @JvmField var subtitleDialog: SubtitleSettingDialog? = null

    // View buttons and text components
    lateinit var exoRew: AppCompatImageButton
    lateinit var exoPlay: ImageButton
    lateinit var exoPause: ImageButton
    lateinit var exoFwd: AppCompatImageButton
    lateinit var exoPlaylist: AppCompatImageView
    lateinit var exoNext: AppCompatImageView
    lateinit var exoSubtitle: AppCompatImageView
    lateinit var exoAudioTrack: AppCompatImageView
    lateinit var btnSetting: AppCompatImageButton
    lateinit var tvQuality: CustomTextViewRegular
    lateinit var hintNextText: CustomTextViewMedium
    lateinit var hintListText: CustomTextViewMedium
    lateinit var hintSubtitleText: CustomTextViewMedium
    lateinit var hintAudioText: CustomTextViewMedium
    lateinit var hintQualityText: CustomTextViewMedium

    // ExoPlayer components
    @JvmField var trackSelector: MappingTrackSelector? = null
    /**
     * Assigned by createHlsSource and setupPlayer. Subtitle and voice sources reuse it, so it has
     * to be set before those sources are built.
     */
    @JvmField var dataSourceFactory: DataSource.Factory? = null
    @JvmField var player: ExoPlayer? = null

    // Movie content details
    @JvmField var contentId: Long = 0
    /**
     * Filled from outside this class. playUrl and setupTrackSources turn every entry with a
     * non-null path into a side-loaded subtitle source.
     */
    @JvmField var subtitles: ArrayList<Subtitle>? = null
    @JvmField var voices: ArrayList<Voice>? = null
    /**
     * Quality list filled once in onPlaybackStateChanged from the video tracks; updateQualityLabel
     * indexes into it by the picker position.
     */
    @JvmField var languages = ArrayList<String>()
    @JvmField var qualities: ArrayList<Quality>? = null
    @JvmField var episodes: ArrayList<Episode>? = null
    @JvmField var seasons: ArrayList<Season>? = null

    // Episodes RecyclerView Adapter
    @JvmField var episodeAdapter: EpisodeAdapter? = null
    /**
     * Read from the intent with -1 as the default when the extra is missing.
     */
    @JvmField var selectedSeasonId: Long? = null
    @JvmField var selectedEpisodeId: Long? = null

    // States and flags
    @JvmField var isOffline = false
    @JvmField var offlinePath: String? = null
    @JvmField var isDrawerOpen = false
    /**
     * When true, resolveCaptionLanguage keeps the stored caption language even if it matches a
     * Persian default audio language.
     */
    @JvmField var isCaptionSelected = false
    /**
     * When true, captions are kept even though their language matches the selected voice language.
     */
    @JvmField var isSameLanguageCaption = false
    @JvmField var isActivityDestroyed = false
    @JvmField var isSubtitleDisabled = false
    /**
     * Set by setupTrackSources after a voice change, so resolveCaptionLanguage no longer clears
     * voiceLang when it finds a Persian subtitle.
     */
    @JvmField var isVoiceSelected = false
    @JvmField var isPausedByUser = false
    /**
     * Set by onPlayerError and cleared by trafficRunnable just before it calls startPlayback
     * again.
     */
    @JvmField var isPlaybackError = false
    /**
     * dispatchKeyEvent swallows every key until this is true; this class sets it only on the
     * offline path.
     */
    @JvmField var isPlayerReady = false
    @JvmField var isSeasonChanged = false
    @JvmField var isSeasonLoaded = false
    @JvmField var selectSubtitleByDefault = false
    @JvmField var episodesLoading = false
    @JvmField var episodesCount: Long = 0
    /**
     * Non-null only while the one-second traffic ticker runs. pausePlayback uses that to decide
     * whether to save a running status first.
     */
    @JvmField var seekStartMs: Long = 0
    @JvmField var seekOffsetMs: Long = 0

    // Traffic and data usage tracking
    @JvmField var progressHandler: Handler? = null
    /**
     * The uid found in playUrl; TrafficStats reports bytes per uid.
     */
    @JvmField var appUid: Int = 0
    /**
     * Counts ticker seconds since the activity was created. It is not reset on pause, so the saved
     * seconds keep growing across pauses.
     */
    @JvmField var elapsedSeconds: Long = 0
    @JvmField var currentRxBytes: Long = 0
    /**
     * The uid's received-byte counter when playback started. Every saved byte count is measured
     * against it.
     */
    @JvmField var startRxBytes: Long = 0

    @JvmField var dialog: Dialog? = null
    /**
     * Disposed all together in onDestroy.
     */
    @JvmField val lifecycleObservers = HashSet<Disposable>()
    /**
     * Compared case-insensitively by the play/pause toggle key. Neither state matches while it is
     * still the initial empty value.
     */
    @JvmField var playbackState: String? = ""

    // Configuration
    @JvmField val defaultLanguage = "fa"
    @JvmField val STATE_PAUSED: String = "paused"
    @JvmField val STATE_PLAYING: String = "playing"
    /**
     * Ten seconds of idle time before the controller hides, applied by controlsVisibility.
     */
    @JvmField val CONTROLLER_TIMEOUT_MS = 10 * 1000
    @JvmField val defaultFontSize = 28

    // Ticks every second: counts playback time, saves data usage and retries after a playback error
    @JvmField val trafficRunnable: Runnable = object : Runnable {
        override fun run() {
            elapsedSeconds += 1L
            if (elapsedSeconds % 60 == 0L) {
                updateTrafficStatus("STATUS_RUNNING")
            }
            if (elapsedSeconds % 10 == 0L && ViewUtils.isLoggedIn()) {
                if (isPlaybackError) {
                    isPlaybackError = false
                    startPlayback()
                }
            }
            progressHandler?.postDelayed(this, 1000L)
        }
    }

    companion object {
        const val DEFAULT_INDEX_VALUE = 0
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        binding = PlayerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.player.keepScreenOn = true
        binding.player.controllerHideOnTouch = true
        binding.player.controllerAutoShow = true

        // Initialize UI components
        exoRew = findViewById<AppCompatImageButton>(R.id.exo_rew)!!
        exoPlay = findViewById<ImageButton>(R.id.exo_play)!!
        exoPause = findViewById<ImageButton>(R.id.exo_pause)!!
        exoFwd = findViewById<AppCompatImageButton>(R.id.exo_ffwd)!!
        exoNext = findViewById<AppCompatImageView>(R.id.exoNext)!!
        exoPlaylist = findViewById<AppCompatImageView>(R.id.exo_playlist)!!
        exoSubtitle = findViewById<AppCompatImageView>(R.id.exoSubtitle)!!
        exoAudioTrack = findViewById<AppCompatImageView>(R.id.exo_audio_track)!!
        btnSetting = findViewById<AppCompatImageButton>(R.id.btn_setting)!!
        tvQuality = findViewById<CustomTextViewRegular>(R.id.tv_quality)!!
        hintNextText = findViewById<CustomTextViewMedium>(R.id.tvHintNext)!!
        hintListText = findViewById<CustomTextViewMedium>(R.id.tvHintList)!!
        hintSubtitleText = findViewById<CustomTextViewMedium>(R.id.tvHintSubtitle)!!
        hintAudioText = findViewById<CustomTextViewMedium>(R.id.tvHintAudio)!!
        hintQualityText = findViewById<CustomTextViewMedium>(R.id.tvHintQuality)!!

        // Set up drawer listener and RecyclerView
        binding.drawerLayout.addDrawerListener(this)
        val layoutManager = binding.recyclerView.layoutManager
        binding.recyclerView.setNumColumns(1)
        // The scroll listener gets the layout manager, so the RecyclerView's layout manager must
        // come from the layout.
        binding.recyclerView.addOnScrollListener(ControlsScrollListener(this, layoutManager))

        // Set up click listeners
        exoRew.setOnClickListener(RewindClickListener(this))
        exoFwd.setOnClickListener(ForwardClickListener(this))
        exoPlay.setOnClickListener(PlayClickListener(this))
        exoPause.setOnClickListener(PauseClickListener(this))
        exoNext.setOnClickListener(NextClickListener(this))
        exoPlaylist.setOnClickListener(PlaylistClickListener(this))
        exoSubtitle.setOnClickListener(SubtitleClickListener(this))
        exoAudioTrack.setOnClickListener(AudioTrackClickListener(this))
        btnSetting.setOnClickListener(SettingClickListener(this))

        // Set up focus listeners
        exoRew.onFocusChangeListener = RewindFocusListener(this)
        exoPlay.onFocusChangeListener = PlayFocusListener(this)
        exoPause.onFocusChangeListener = PauseButtonFocusListener(this)
        exoFwd.onFocusChangeListener = ForwardFocusListener(this)
        exoNext.onFocusChangeListener = NextFocusListener(this)
        exoPlaylist.onFocusChangeListener = PlaylistFocusListener(this)
        exoSubtitle.onFocusChangeListener = SubtitleFocusListener(this)
        exoAudioTrack.onFocusChangeListener = AudioTrackFocusListener(this)
        btnSetting.onFocusChangeListener = SettingFocusListener(this)
        binding.clSelectingSeason.onFocusChangeListener = SeasonSelectFocusListener(this)
        binding.ivClose.onFocusChangeListener = CloseFocusListener(this)

        binding.clSelectingSeason.setOnClickListener(SeasonClickListener(this))
        binding.ivClose.setOnClickListener(BackClickListener(this))
        // Pressing down from the close button jumps to the season selector; onBackPressed sets
        // this again when it returns to the episode list.
        binding.ivClose.nextFocusDownId = R.id.clSelectingSeason

        // Initialize video playback based on whether it's offline or online
        isOffline = intent.getBooleanExtra("loadVideoOffline", false)
        offlinePath = intent.getStringExtra("offlineVideoUri")
        viewModel.playerModel.imageUrl = intent.getStringExtra("argMovieImage")
        viewModel.playerModel.filmName = intent.getStringExtra("argMovieName")

        // Offline playback has no seasons, subtitle picker or settings button. The drawer is
        // locked closed and the player is marked ready, so keys work at once.
        if (isOffline) {
            binding.tvName.text = viewModel.playerModel.filmName
            binding.tvTitleDes.text = ""
            Glide.with(this)
                .load(viewModel.playerModel.imageUrl)
                .centerCrop()
                .override(AppConstants.maxIconSize, AppConstants.maxIconSize)
                .placeholder(R.drawable.ic_placeholder_recycler)
                .error(R.drawable.ic_placeholder_recycler)
                .into(binding.img)
            binding.player.setControllerVisibilityListener(ControlsVisibilityListener(this))
            isPlayerReady = true
            binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
            exoSubtitle.visibility = View.GONE
            btnSetting.visibility = View.GONE
            setupPlayer()

        } else {
            if (ViewUtils.isNetworkAvailable(this)) {
                // Seasons are only observed if the network is up at creation time, so a series
                // opened offline-from-network gets no season results in this activity instance.
                viewModel.seasonsResult.observe(this, SeasonsObserver(this))
            }

            viewModel.episodesResult.observe(this, EpisodesObserver(this))
            viewModel.movieLinkResult.observe(this, MovieLinkObserver(this))
            viewModel.dataUsageResult.observe(this, DataUsageObserver(this))

            viewModel.playerModel.isSeries = intent.getBooleanExtra("argIsSeries", false)
            viewModel.playerModel.contentId = intent.getLongExtra("argContentId", 0L)
            viewModel.playerModel.titleFa = intent.getStringExtra("argTitleFa")

            // isSeries is force-unwrapped; it is always set on the line above from the boolean
            // extra, defaulting to false.
            if (viewModel.playerModel.isSeries!!) {
                fetchSeasons()
                exoNext.visibility = View.VISIBLE
                exoPlaylist.visibility = View.VISIBLE
                selectedSeasonId = intent.getLongExtra("selectedSeasonId", -1L)
                selectedEpisodeId = intent.getLongExtra("selectedEpisodeId", -1L)

            } else {
                binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)

                if (ViewUtils.isNetworkAvailable(this)) {
                    viewModel.getMovieLink(viewModel.playerModel.contentId.toString())
                }
            }

            // Before this session writes anything, every stored movie usage row is marked done.
            // The first of them can then be sent by syncPendingStatus, which skips rows still
            // marked running.
            TorleTraDatabase.getInstance().dataUsageDao()
                .updateStatusByProductType("PRODUCT_MOVIE", "STATUS_DONE")
            syncPendingStatus()
        }
    }

    // Fetch seasons
    fun fetchSeasons() {
        // Does nothing without network. Results come back through SeasonsObserver.
        if (ViewUtils.isNetworkAvailable(this)) {
            val contentId = viewModel.playerModel.contentId!!
            viewModel.getSeasons(contentId)
        }
    }

    fun releasePlayer() {
        // The view is detached before release, so it never keeps a released player.
        if (player != null) {
            binding.player.player = null
            player?.release()
            player = null
        }
    }

    fun syncPendingStatus() {
        // Only the first stored movie row is looked at. It is sent only for a logged-in user and
        // only if its status text no longer contains STATUS_RUNNING; any other rows wait for later
        // calls.
        if (ViewUtils.isNetworkAvailable()) {
            val pending = TorleTraDatabase.getInstance().dataUsageDao().getUsagesByProductType("PRODUCT_MOVIE")
            if (!pending.isEmpty()) {
                val item = pending[0]
                if (ViewUtils.isLoggedIn() && !item.extra.contains("STATUS_RUNNING")) {
                    viewModel.sendDataUsage(item)
                }
            }
        }
    }

    fun recordMovieProgress(rxBytes: Long, seconds: Long) {
        // A row stores the content id as title, received bytes as code, seconds as text, the
        // status in extra and the product type in token.
        val item = ItemDetail()
        item.title = contentId.toString()
        item.code = rxBytes.toString()
        item.text = seconds.toString()
        item.extra = "STATUS_RUNNING"
        item.token = "PRODUCT_MOVIE"
        item.rank = 0
        TorleTraDatabase.getInstance().dataUsageDao().insert(item)
    }

    fun updateTrafficStatus(status: String) {
        // Bytes are the difference from the start of playback. For example, start 5,000,000 and
        // now 12,000,000 give 7,000,000 saved.
        val existing = TorleTraDatabase.getInstance().dataUsageDao().getUsagesByProductType("PRODUCT_MOVIE")
        currentRxBytes = TrafficStats.getUidRxBytes(appUid)
        val deltaBytes = currentRxBytes - startRxBytes

        // STATUS_DONE only flips the status of the first row whose title is this content id
        // and never inserts; the latest bytes and seconds are not written on this path.
        if (status == "STATUS_DONE") {
            for (item in existing) {
                if (item.title == contentId.toString()) {
                    TorleTraDatabase.getInstance().dataUsageDao()
                        .updateStatus("STATUS_DONE", item.priority)
                    return
                }
            }
            return
        }
        // Scans for the row of this content. A match is replaced in place, keeping its priority
        // and rank. If the last row is reached and it does not match either, one new row is
        // inserted, so at most one insert happens per call.
        if (!existing.isEmpty()) {
            for (index in 0 until existing.size) {
                val item = existing[index]
                if (item.title == contentId.toString()) {
                    val updated = ItemDetail()
                    updated.priority = item.priority
                    updated.title = item.title
                    updated.code = deltaBytes.toString()
                    updated.text = elapsedSeconds.toString()
                    updated.extra = status
                    updated.token = "PRODUCT_MOVIE"
                    updated.rank = item.rank
                    TorleTraDatabase.getInstance().dataUsageDao().update(updated)
                    return
                }
                if (index == existing.size - 1) {
                    recordMovieProgress(deltaBytes, elapsedSeconds)
                }
            }
            return
        }
        // No rows at all, so the first row for this session is inserted.
        recordMovieProgress(deltaBytes, elapsedSeconds)
    }

    fun stopProgressHandler() {
        // Removes the ticker and any other pending messages, then drops the handler so
        // startPlayback knows to create a new one.
        if (progressHandler != null) {
            progressHandler!!.removeCallbacks(trafficRunnable)
            progressHandler!!.removeCallbacksAndMessages(null)
            progressHandler = null
        }
    }

    fun playUrl(url: String) {
        // Builds a new player each time. The data source factory is assigned inside
        // createHlsSource, which is why the video source is made before any subtitle or voice
        // source.
        ViewUtils.hide(binding.loader)
        trackSelector = DefaultTrackSelector(this, AdaptiveTrackSelection.Factory())
        player = ExoPlayer.Builder(this).setTrackSelector(trackSelector!!).build()
        val videoSource = createHlsSource(Uri.parse(url))

        if (subtitles != null && subtitles!!.size > 0) {
            val mediaSources = ArrayList<MediaSource>()
            // Each subtitle with a path becomes a forced SubRip text source. playerModel.subtitle
            // and language are overwritten on every loop, so afterwards they describe the last
            // subtitle that had a path.
            for (index in 0 until subtitles!!.size) {
                if (subtitles!![index].path != null) {
                    viewModel.playerModel.subtitle = subtitles!![index].path
                    viewModel.playerModel.language = subtitles!![index].language
                    val subtitleConfiguration =
                        MediaItem.SubtitleConfiguration.Builder(Uri.parse(viewModel.playerModel.subtitle))
                            .setLanguage(viewModel.playerModel.language)
                            .setMimeType(MimeTypes.APPLICATION_SUBRIP)
                            .setSelectionFlags(C.SELECTION_FLAG_FORCED)
                            .build()
                    mediaSources.add(
                        SingleSampleMediaSource.Factory(dataSourceFactory!!)
                            .createMediaSource(subtitleConfiguration, C.TIME_UNSET)
                    )
                    resolveCaptionLanguage()
                }
            }
            resolveCaptionLanguage()
            // A separate voice track is added as a second HLS source alongside the video, and
            // buildMediaSource merges them.
            if (viewModel.playerModel.voice != null) {
                mediaSources.add(
                    HlsMediaSource.Factory(dataSourceFactory!!)
                        .createMediaSource(MediaItem.fromUri(Uri.parse(viewModel.playerModel.voice)))
                )
            }
            player!!.setMediaSource(buildMediaSource(mediaSources, videoSource))
        } else if (viewModel.playerModel.voice == null) {
            player!!.setMediaSource(videoSource)
        } else {
            val mediaSources = ArrayList<MediaSource>()
            mediaSources.add(
                HlsMediaSource.Factory(dataSourceFactory!!)
                    .createMediaSource(MediaItem.fromUri(Uri.parse(viewModel.playerModel.voice)))
            )
            player!!.setMediaSource(buildMediaSource(mediaSources, videoSource))
        }

        player!!.prepare()
        player!!.playWhenReady = true
        player!!.addListener(this)
        binding.player.player = player
        playbackState = STATE_PLAYING
        showPauseButton()

        // Find this app's uid to measure the downloaded bytes
        val installedApplications = packageManager.getInstalledApplications(PackageManager.GET_META_DATA)
        for (info in installedApplications) {
            if (info.packageName == "com.fennolin.torletra.tv.nl") {
                appUid = info.uid
                break
            }
        }
        val totalRxBytes = TrafficStats.getTotalRxBytes()
        val totalTxBytes = TrafficStats.getTotalTxBytes()
        // TrafficStats returns -1 for totals on devices that don't support it; in that case no
        // start point is taken and no ticker is started.
        if (totalRxBytes != -1L && totalTxBytes != -1L) {
            startRxBytes = TrafficStats.getUidRxBytes(appUid)
            val handler = Handler(Looper.getMainLooper())
            progressHandler = handler
            handler.postDelayed(trafficRunnable, 1000L)
        } else if ("tvNonLauncher".equals("debug", ignoreCase = true)) {
            Log.i("AppTag", "this device does not support traffic stat monitoring.")
        }
    }

    fun createHlsSource(uri: Uri): MediaSource {
        // Replaces the shared factory on every call, so later subtitle and voice sources use the
        // factory made here.
        dataSourceFactory = DefaultDataSourceFactory(this, "TorleTra")
        return HlsMediaSource.Factory(dataSourceFactory!!)
            .createMediaSource(MediaItem.fromUri(uri))
    }

    fun disableRenderer() {
        // A fresh builder means every call replaces all earlier parameters. Any playerModel value
        // that is null here goes back to the builder's default rather than keeping an older
        // setting.
        val builder = DefaultTrackSelector.ParametersBuilder()
        if (viewModel.playerModel.bitrate != null) {
            builder.setMaxVideoBitrate(viewModel.playerModel.bitrate!!)
            // Caps the video bitrate at the chosen quality's bitrate and forces the highest track
            // within that cap, so a quality pick fixes the stream instead of letting it adapt.
            builder.setForceHighestSupportedBitrate(true)
        }
        if (viewModel.playerModel.renderDisabled != null) {
            builder.setRendererDisabled(2, viewModel.playerModel.renderDisabled!!)
        }
        if (viewModel.playerModel.captionLang != null) {
            builder.setPreferredTextLanguage(viewModel.playerModel.captionLang)
        }
        if (viewModel.playerModel.voiceLang != null) {
            builder.setPreferredAudioLanguages(viewModel.playerModel.voiceLang!!)
        }
        (trackSelector as DefaultTrackSelector).setParameters(builder.build())
    }

    /**
     * Decides whether captions show and in what language, from the stored settings, the selected
     * voice and the available subtitles, then applies the result through disableRenderer. When
     * captions are turned off in settings and a language is stored, it returns early and no
     * parameters are changed.
     */
    fun resolveCaptionLanguage() {
        val settings = SettingsStore.getInstance().movieSubtitle
        if (settings != null && settings.subtitleEnabled == false && settings.captionLanguage != null) {
            isSubtitleDisabled = true
            return
        }
        if (settings != null && settings.captionLanguage == null) {
            // Stores default style settings with defaultLanguage as caption language. captionLang
            // below is still read from the settings object fetched before this save.
            saveSubtitleSettings(
                Color.WHITE,
                Color.BLACK,
                CaptionStyleCompat.EDGE_TYPE_DROP_SHADOW,
                defaultFontSize,
                true,
                false,
                1,
                2,
                true,
                defaultLanguage
            )
        }
        viewModel.playerModel.captionLang = settings?.captionLanguage
        if (viewModel.playerModel.captionLang != null) {
            if (viewModel.playerModel.voiceLang == null) {
                // With no voice chosen, captions in the default language are dropped when the
                // stream's default audio is already Persian, unless the user picked captions
                // explicitly.
                if (!isCaptionSelected
                    && viewModel.playerModel.captionLang.equals(defaultLanguage, ignoreCase = true)
                    && viewModel.playerModel.defAudioLang != null
                    && isPersianLanguage(viewModel.playerModel.defAudioLang)
                ) {
                    viewModel.playerModel.voiceLang = null
                    viewModel.playerModel.renderDisabled = true
                    viewModel.playerModel.captionLang = null
                } else {
                    viewModel.playerModel.voiceLang = null
                    viewModel.playerModel.renderDisabled = false
                }
            } else if ((viewModel.playerModel.captionLang.equals(
                    viewModel.playerModel.voiceLang,
                    ignoreCase = true
                ) || isPersianLanguage(viewModel.playerModel.captionLang)
                        && isPersianLanguage(viewModel.playerModel.voiceLang)) && !isSameLanguageCaption
            ) {
                viewModel.playerModel.renderDisabled = true
                viewModel.playerModel.captionLang = null
            } else {
                viewModel.playerModel.renderDisabled = false
            }
            // Subtitles count as disabled when no loaded subtitle has the resulting caption
            // language (compared case-insensitively).
            isSubtitleDisabled = if (viewModel.playerModel.captionLang != null) {
                !hasSubtitleForLanguage(viewModel.playerModel.captionLang!!)
            } else {
                !hasSubtitleForLanguage("")
            }
        } else {
            // No caption language stored: captions are turned on in defaultLanguage as soon as any
            // loaded subtitle is Persian. voiceLang is cleared only while the user has not picked
            // a voice.
            var hasPersianSubtitle = false
            if (subtitles != null && subtitles!!.size != 0) {
                for (subtitle in subtitles!!) {
                    if (isPersianLanguage(subtitle.language)) {
                        hasPersianSubtitle = true
                        break
                    }
                }
            }
            if (hasPersianSubtitle) {
                isSubtitleDisabled = false
                if (!isVoiceSelected) {
                    viewModel.playerModel.voiceLang = null
                }
                viewModel.playerModel.renderDisabled = false
                viewModel.playerModel.captionLang = defaultLanguage
            }
        }
        disableRenderer()
    }

    /**
     * Offline path: plays the local file at offlinePath, which must be non-null, as a progressive
     * source. No traffic ticker is started here.
     */
    fun setupPlayer() {
        ViewUtils.hide(binding.loader)
        trackSelector = DefaultTrackSelector(this, AdaptiveTrackSelection.Factory())
        player = ExoPlayer.Builder(this).setTrackSelector(trackSelector!!).build()
        dataSourceFactory = DefaultDataSourceFactory(this, "TorleTra")
        val mediaItem = MediaItem.fromUri(Uri.fromFile(File(offlinePath!!)))
        val mediaSource = ProgressiveMediaSource.Factory(dataSourceFactory!!).createMediaSource(mediaItem)
        player!!.setMediaSource(mediaSource)
        player!!.prepare()
        player!!.playWhenReady = true
        player!!.addListener(this)
        binding.player.player = player
        playbackState = STATE_PLAYING
    }

    fun applyDefaultSubtitleStyle() {
        // The view gets no edge and the language's typeface. The saved settings record a
        // drop-shadow edge type, font size position 1 and colour position 0.
        val captionStyle = CaptionStyleCompat(
            Color.WHITE,
            Color.BLACK,
            Color.TRANSPARENT,
            CaptionStyleCompat.EDGE_TYPE_NONE,
            Color.TRANSPARENT,
            ViewUtils.typeface(viewModel.playerModel.language)
        )
        val subtitleView = binding.player.subtitleView!!
        subtitleView.setStyle(captionStyle)
        subtitleView.setFixedTextSize(TypedValue.COMPLEX_UNIT_SP, defaultFontSize.toFloat())
        // Save the applied default style as the user's subtitle style
        saveSubtitleSettings(
            Color.WHITE,
            Color.BLACK,
            CaptionStyleCompat.EDGE_TYPE_DROP_SHADOW,
            defaultFontSize,
            true,
            false,
            1,
            0,
            true,
            defaultLanguage
        )
    }

    /**
     * Builds the caption style from the stored settings. The typeface comes from the subtitle
     * language, a regular typeface, or none at all, depending on useTypeFace and useLanguage.
     * Colour, background, edge type and size are force-unwrapped, so stored settings with
     * useTypeFace set must also have those fields.
     */
    fun applySubtitleStyle() {
        // Use cached settings if available; otherwise, apply default (and remember).
        val settings = SettingsStore.getInstance().movieSubtitle
        if (settings == null) {
            applyDefaultSubtitleStyle()
            return
        }

        if (settings.useTypeFace != null) {
            val subtitleView = binding.player.subtitleView
            val captionStyle = if (settings.useTypeFace!!) {
                if (settings.useLanguage!!) {
                    CaptionStyleCompat(
                        settings.fontColor!!,
                        settings.fontBackground!!,
                        Color.TRANSPARENT,
                        settings.fontType!!,
                        Color.TRANSPARENT,
                        ViewUtils.typeface(viewModel.playerModel.language)
                    )
                } else {
                    CaptionStyleCompat(
                        settings.fontColor!!,
                        settings.fontBackground!!,
                        Color.TRANSPARENT,
                        settings.fontType!!,
                        Color.TRANSPARENT,
                        ViewUtils.regularTypeface
                    )
                }
            } else {
                CaptionStyleCompat(
                    settings.fontColor!!,
                    settings.fontBackground!!,
                    Color.TRANSPARENT,
                    settings.fontType!!,
                    Color.TRANSPARENT,
                    null
                )
            }
            subtitleView!!.setStyle(captionStyle)
            subtitleView.setFixedTextSize(TypedValue.COMPLEX_UNIT_SP, settings.fontSize!!.toFloat())
        } else {
            applyDefaultSubtitleStyle()
            applySubtitleStyle()
        }
    }

    /**
     * Parameter order differs from MovieSubtitleModel's: both positions come before the three
     * booleans in the constructor, so arguments are reordered below.
     */
    fun saveSubtitleSettings(
        fontColor: Int,
        fontBackground: Int,
        fontType: Int,
        fontSize: Int,
        useTypeFace: Boolean,
        useLanguage: Boolean,
        fontSizePosition: Int,
        fontColorPosition: Int,
        subtitleEnabled: Boolean,
        captionLanguage: String?
    ) {
        val subtitleModel = MovieSubtitleModel(
            fontColor,
            fontBackground,
            fontType,
            fontSize,
            fontSizePosition,
            fontColorPosition,
            useTypeFace,
            useLanguage,
            subtitleEnabled,
            captionLanguage
        )
        val preferences = SettingsStore.getInstance()
        val json = Gson().toJson(subtitleModel)
        preferences.settingsEditor.putString("movieSubtitle", json)
        preferences.settingsEditor.apply()
    }

    /**
     * Always disables renderer index 2, whatever the language settings are, and applies it through
     * disableRenderer.
     */
    fun applyTrackSelection() {
        if (!isVoiceSelected && viewModel.playerModel.voiceLang == null) {
            viewModel.playerModel.voiceLang = null
        }
        viewModel.playerModel.renderDisabled = true
        disableRenderer()
    }

    /**
     * Only flags the error and shows the loader; trafficRunnable retries on its next ten-second
     * mark for a logged-in user.
     */
    override fun onPlayerError(error: PlaybackException) {
        isPlaybackError = true
        ViewUtils.show(binding.loader)
    }

    override fun onPlaybackStateChanged(state: Int) {
        if (state == Player.STATE_READY) {
            // The quality list is built once per activity, on the first ready state of online
            // playback, and only from video renderers. Every track gives one Quality of label and
            // bitrate.
            if (!isOffline && (qualities == null || qualities!!.isEmpty())) {
                qualities = ArrayList()
                val mappedTrackInfo = checkNotNull(trackSelector!!.currentMappedTrackInfo)
                for (rendererIndex in 0 until mappedTrackInfo.rendererCount) {
                    if (mappedTrackInfo.getRendererType(rendererIndex) == C.TRACK_TYPE_VIDEO) {
                        val trackGroups = mappedTrackInfo.getTrackGroups(rendererIndex)
                        for (groupIndex in 0 until trackGroups.length) {
                            for (trackIndex in 0 until trackGroups.get(groupIndex).length) {
                                val trackName = DefaultTrackNameProvider(resources)
                                    .getTrackName(trackGroups.get(groupIndex).getFormat(trackIndex))
                                val bitrate = trackGroups.get(groupIndex).getFormat(trackIndex).bitrate
                                // The quality is the text between the "×" and the separator of the track name
                                var endIndex = trackName.indexOf(",")
                                if (endIndex < 0) {
                                    endIndex = trackName.indexOf("\u060c")
                                }
                                // For a track name such as "1280 × 720, 2.50 Mbps" this gives "
                                // 720", including the leading space.
                                val quality = trackName.substring(trackName.indexOf("\u00d7") + 1, endIndex)
                                qualities!!.add(Quality(quality, bitrate))
                            }
                        }
                    }
                }
            }

            // The loader is hidden on ready only for a logged-in user.
            if (ViewUtils.isLoggedIn()) {
                ViewUtils.hide(binding.loader)
            }
        }

        // When a stream ends, an online series moves to the next episode. A movie or offline file
        // shows the replay button instead.
        if (state == Player.STATE_ENDED) {
            if (!isOffline) {
                if (viewModel.playerModel.isSeries!!) {
                    playNextEpisode()
                    return
                }
            }

            updateReplayButton()
        }
    }

    override fun onTabTypeChanged(fontSize: String) {
        // The stored settings must exist with every field set, since each is force-unwrapped when
        // saving.
        val settings: MovieSubtitleModel = SettingsStore.getInstance().movieSubtitle
        val subtitleView = binding.player.subtitleView ?: return
        var textSize = defaultFontSize
        val sizePosition: Int
        // Example: "fontSizeSmall" gives 22 sp and position 0. Medium gives defaultFontSize (28)
        // and position 1. The large key gives 32 and position 2. Any other value keeps 28 sp but
        // saves position 0.
        if (fontSize.equals("fontSizeSmall", ignoreCase = false)) {
            textSize = 22
            sizePosition = 0
        } else if (fontSize.equals("fontSizeMedium", ignoreCase = false)) {
            textSize = defaultFontSize
            sizePosition = 1
        } else if (fontSize.equals("fontSizLarge", ignoreCase = false)) {
            textSize = 32
            sizePosition = 2
        } else {
            sizePosition = 0
        }
        subtitleView.setFixedTextSize(TypedValue.COMPLEX_UNIT_SP, textSize.toFloat())
        saveSubtitleSettings(
            settings.fontColor!!,
            settings.fontBackground!!,
            settings.fontType!!,
            textSize,
            settings.useTypeFace!!,
            settings.useLanguage!!,
            sizePosition,
            settings.fontColorPosition!!,
            settings.subtitleEnabled!!,
            settings.captionLanguage!!
        )
        controlsVisibility()
    }

    /**
     * Position 0 turns subtitles off. Other positions leave isSubtitleDisabled as it was, and the
     * current enabled state is saved either way.
     */
    override fun onTrackSelected(position: Int) {
        dialog?.dismiss()
        if (position == 0) {
            isSubtitleDisabled = true
            applyTrackSelection()
        }
        val settings: MovieSubtitleModel = SettingsStore.getInstance().movieSubtitle
        saveSubtitleSettings(
            settings.fontColor!!,
            settings.fontBackground!!,
            settings.fontType!!,
            settings.fontSize!!,
            settings.useTypeFace!!,
            settings.useLanguage!!,
            settings.fontSizePosition!!,
            settings.fontColorPosition!!,
            !isSubtitleDisabled,
            settings.captionLanguage!!
        )
    }

    override fun onCancel() {
        val dialogFragment = SubtitleSettingDialog()
        subtitleDialog = dialogFragment
        dialogFragment.show(supportFragmentManager, "Subtitle dialog fragment")
        // Posts ShowControlsRunnable on the main thread one second after the dialog is shown.
        Handler(Looper.getMainLooper()).postDelayed(ShowControlsRunnable(this), 1000L)
    }

    /**
     * script is saved as the font colour, color as the background and text as the colour position.
     * The edge type is saved as 0 and both typeface flags as true, while size, enabled state and
     * caption language are copied from the stored settings.
     */
    override fun onTabChanged(script: Int, color: Int, text: Int) {
        val settings = SettingsStore.getInstance().movieSubtitle
        saveSubtitleSettings(
            script,
            color,
            0,
            settings?.fontSize!!,
            true,
            true,
            settings.fontSizePosition!!,
            text,
            settings.subtitleEnabled!!,
            settings.captionLanguage!!
        )
        val captionStyle = CaptionStyleCompat(
            script,
            color,
            Color.TRANSPARENT,
            CaptionStyleCompat.EDGE_TYPE_NONE,
            Color.TRANSPARENT,
            ViewUtils.typeface(viewModel.playerModel.language)
        )
        binding.player.subtitleView!!.setStyle(captionStyle)
        controlsVisibility()
    }

    /**
     * A pick in the drawer's episode list closes the drawer and loads that episode with isLoaded
     * set to true.
     */
    override fun onIndexChanged(index: Int) {
        binding.drawerLayout.closeDrawer(GravityCompat.START)
        isDrawerOpen = false
        controlsVisibility()
        viewModel.playerModel.episodePos = index
        loadEpisode(true)
    }

    /**
     * A new season resets paging to offset 0 and installs a fresh, empty adapter that observers
     * fill. Otherwise the next page is requested, for example episodeIndex 20 and pageSize 10 ask
     * for offset 30. isNewSeason must be non-null whenever seasonId is.
     */
    fun loadEpisodes(seasonId: Long?, isNewSeason: Boolean?) {
        if (ViewUtils.isNetworkAvailable(this)) {
            val contentId = viewModel.playerModel.contentId!!
            if (seasonId != null) {
                // Check if a new season is being loaded or episodes are being loaded with pagination
                if (isNewSeason!!) {
                    viewModel.episodeIndex = 0
                    episodeAdapter = EpisodeAdapter(
                        viewModel.playerModel.filmName!!,
                        ArrayList(),
                        this,
                        viewModel.playerModel.episodePos
                    )
                    binding.recyclerView.adapter = episodeAdapter
                    viewModel.getEpisodes(contentId, seasonId, 0)
                } else {
                    viewModel.getEpisodes(contentId, seasonId, viewModel.episodeIndex + viewModel.pageSize)
                }
            }
        }
    }

    /**
     * selectType 0 is an audio pick and 2 is a quality pick; any other value only refreshes the
     * controls. An audio pick rebuilds the sources from playerModel.url and resumes at the
     * position read before rebuilding.
     */
    override fun onRangeChanged(selectedIndex: Int, selectType: Int) {
        if (selectType == 0) {
            viewModel.playerModel.lastSelectedAudioIndex = selectedIndex
            selectVoice(voices!![selectedIndex].name)
            audioDialog?.dismiss()
            val url = viewModel.playerModel.url!!
            val currentTime = player!!.currentPosition
            val videoSource = createHlsSource(Uri.parse(url))
            setupTrackSources(videoSource, currentTime)
        } else if (selectType == 2) {
            // A quality pick only changes track parameters: the bitrate cap from
            // updateQualityLabel is applied by disableRenderer without rebuilding sources.
            updateQualityLabel(selectedIndex)
            disableRenderer()
            qualityDialog?.dismiss()
            viewModel.playerModel.lastSelectedQualityIndex = selectedIndex
        }
        controlsVisibility()
    }

    /**
     * Re-attaches video, subtitle and voice sources to the existing player after a voice change,
     * then seeks back to currentTime. videoSource must come from createHlsSource so that
     * dataSourceFactory is set.
     */
    fun setupTrackSources(videoSource: MediaSource, currentTime: Long) {
        // Ensure subtitles exist
        if (!subtitles.isNullOrEmpty()) {
            val mediaSources = ArrayList<MediaSource>()
            for (subtitle in subtitles!!) {
                if (subtitle.path != null) {
                    viewModel.playerModel.subtitle = subtitle.path
                    viewModel.playerModel.language = subtitle.language
                    val subtitleConfiguration =
                        MediaItem.SubtitleConfiguration.Builder(Uri.parse(viewModel.playerModel.subtitle))
                            .setLanguage(viewModel.playerModel.language)
                            .setMimeType(MimeTypes.APPLICATION_SUBRIP)
                            .setSelectionFlags(C.SELECTION_FLAG_FORCED)
                            .build()
                    mediaSources.add(
                        SingleSampleMediaSource.Factory(dataSourceFactory!!)
                            .createMediaSource(subtitleConfiguration, C.TIME_UNSET)
                    )
                }
            }
            // Marking the voice as selected before resolving captions keeps the newly chosen
            // voiceLang from being cleared.
            isVoiceSelected = true
            resolveCaptionLanguage()
            if (viewModel.playerModel.voice != null) {
                mediaSources.add(
                    HlsMediaSource.Factory(dataSourceFactory!!)
                        .createMediaSource(MediaItem.fromUri(Uri.parse(viewModel.playerModel.voice)))
                )
            }
            isVoiceSelected = true
            // Disabled subtitles keep the caption renderer off; otherwise caption language is
            // resolved again against the new voice.
            if (isSubtitleDisabled) {
                applyTrackSelection()
            } else {
                resolveCaptionLanguage()
            }
            player!!.setMediaSource(buildMediaSource(mediaSources, videoSource))
        } else {
            if (viewModel.playerModel.voice != null) {
                val mediaSources = ArrayList<MediaSource>()
                mediaSources.add(
                    HlsMediaSource.Factory(dataSourceFactory!!)
                        .createMediaSource(MediaItem.fromUri(Uri.parse(viewModel.playerModel.voice)))
                )
                player!!.setMediaSource(buildMediaSource(mediaSources, videoSource))
            } else {
                player!!.setMediaSource(videoSource)
            }
            isVoiceSelected = true
            if (isSubtitleDisabled) {
                applyTrackSelection()
            } else {
                resolveCaptionLanguage()
            }
        }
        // Seeks inside the current item before prepare, so playback resumes where it was instead
        // of from the start.
        player!!.seekTo(player!!.currentMediaItemIndex, currentTime)
        player!!.prepare()
        player!!.playWhenReady = true
        player!!.addListener(this)
        binding.player.player = player
        exoPlay.visibility = View.GONE
        exoPause.visibility = View.VISIBLE
    }

    // Merges the video with at most 16 extra sources (subtitles and voice)
    fun buildMediaSource(
        mediaSources: ArrayList<MediaSource>,
        videoSource: MediaSource
    ): MediaSource {
        // MergingMediaSource needs at least one extra source; with none, the video source is
        // returned as it is.
        if (mediaSources.isEmpty()) {
            return videoSource
        }
        return MergingMediaSource(videoSource, *mediaSources.take(16).toTypedArray<MediaSource>())
    }

    /**
     * At the last episode of a season that is not the last, it moves to episode 0 of the next
     * season and reloads seasons. For example, 10 episodes, episodePos 9, seasonPos 0 of 3 go to
     * seasonPos 1 with the label showing season 2. Inside a season it steps one episode ahead.
     * With nothing left, the replay button appears only once the position has reached the
     * duration.
     */
    fun playNextEpisode() {
        if (viewModel.playerModel.episodePos == episodes!!.size - 1) {
            if (viewModel.playerModel.seasonPos < viewModel.playerModel.seasonCount - 1) {
                viewModel.playerModel.seasonPos = viewModel.playerModel.seasonPos + 1
                viewModel.playerModel.episodePos = 0
                // Clearing seasonData with isSeasonChanged set lets the season observers treat the
                // next result as a season switch.
                viewModel.seasonData = null
                binding.tvSeason.text =
                    resources.getString(R.string.exo_season) + " " + (viewModel.playerModel.seasonPos + 1)
                isSeasonChanged = true
                fetchSeasons()
                return
            }
            if (player!!.currentPosition < player!!.duration) {
                return
            }
        } else {
            if (viewModel.playerModel.episodePos + 1 < episodes!!.size) {
                viewModel.playerModel.episodePos = viewModel.playerModel.episodePos + 1
                // Highlights the new episode in the drawer list before its link is requested.
                episodeAdapter?.let {
                    it.selectedIndex = viewModel.playerModel.episodePos
                    it.notifyDataSetChanged()
                }
                loadEpisode(false)
                return
            }
            if (player!!.currentPosition < player!!.duration) {
                return
            }
        }
        updateReplayButton()
    }

    fun startPlayback() {
        // Does nothing without a player or while it is already playing. It restarts the traffic
        // ticker only when pausePlayback has stopped it.
        val player = player ?: return
        if (!player.isPlaying) {
            ViewUtils.hide(binding.loader)
            playbackState = STATE_PLAYING
            player.prepare()
            player.playWhenReady = true
            if (progressHandler == null) {
                // The handler is bound to the calling thread's looper, while playUrl uses the main
                // looper.
                val handler = Handler()
                progressHandler = handler
                handler.postDelayed(trafficRunnable, 1000L)
            }
            showPauseButton()
        }
    }

    fun controlsVisibility() {
        // While the user has paused or the drawer is open, a timeout of 0 keeps the controller
        // from hiding by itself, and touch no longer hides it.
        if (!isPausedByUser && !isDrawerOpen) {
            binding.player.controllerShowTimeoutMs = CONTROLLER_TIMEOUT_MS
            binding.player.controllerHideOnTouch = true
            binding.player.controllerAutoShow = true
        } else {
            binding.player.controllerShowTimeoutMs = 0
            binding.player.controllerHideOnTouch = false
            binding.player.controllerAutoShow = false
        }
    }

    fun loadEpisode(isPlayingSeason: Boolean) {
        viewModel.isLoaded = isPlayingSeason
        if (ViewUtils.isNetworkAvailable(this)) {
            // seasons is indexed from the end. For example, with 4 seasons, seasonPos 0 reads
            // seasons[3]. seasons and episodes must already be loaded.
            val seasonIndex = seasons!!.size - 1 - viewModel.playerModel.seasonPos
            viewModel.getSeriesLink(
                viewModel.playerModel.contentId.toString(),
                seasons!![seasonIndex].id.toString(),
                episodes!![viewModel.playerModel.episodePos].id.toString()
            )
        }
    }

    override fun onDismiss(di: DialogInterface?) {
        isPausedByUser = false
        controlsVisibility()
    }

    /**
     * With no voices loaded nothing changes. A null or empty name clears the voice. Otherwise the
     * last voice whose name matches sets both path and language, and no match leaves the previous
     * voice in place.
     */
    fun selectVoice(lang: String?) {
        if (voices == null || voices!!.isEmpty()) {
            return
        }
        if (lang == null || lang.isEmpty()) {
            viewModel.playerModel.voice = null
            viewModel.playerModel.voiceLang = null
            return
        }
        voices!!.forEach { voice ->
            if (voice.name == lang) {
                viewModel.playerModel.voice = voice.path
                viewModel.playerModel.voiceLang = voice.language
            }
        }
    }

    /**
     * Compared case-insensitively; a null subtitle list gives false.
     */
    fun hasSubtitleForLanguage(language: String): Boolean {
        subtitles?.forEach { subtitle ->
            if (subtitle.language.equals(language, ignoreCase = true)) return true
        }
        return false
    }

    /**
     * Unlike the other language checks this comparison is case-sensitive; it accepts
     * defaultLanguage or the second literal.
     */
    fun isPersianLanguage(audioLang: String?) =
        audioLang != null && (audioLang.equals(defaultLanguage) || audioLang.equals("فا"))

    /**
     * Stores the picked quality and bitrate, then shows "HD" for HD or 720p, "FHD" for FHD or
     * 1080p, and hides the label for anything else. Any exception, such as an index past the list,
     * ends the method without changing the label.
     */
    fun updateQualityLabel(i: Int) {
        try {
            viewModel.playerModel.quality = qualities!![i].trackQuality
            viewModel.playerModel.bitrate = qualities!![i].trackBitrate

            if (!viewModel.playerModel.quality.equals("HD", ignoreCase = true)
                && !ViewUtils.qualityLabel(viewModel.playerModel.quality).equals("720p", ignoreCase = true)
            ) {
                if (!viewModel.playerModel.quality.equals("FHD", ignoreCase = true)
                    && !ViewUtils.qualityLabel(viewModel.playerModel.quality).equals("1080p", ignoreCase = true)
                ) {
                    tvQuality.visibility = View.INVISIBLE
                    return
                }
                tvQuality.visibility = View.VISIBLE
                tvQuality.text = "FHD"
                return
            }
            tvQuality.visibility = View.VISIBLE
            tvQuality.text = "HD"
        } catch (e: Exception) {
            return
        }
    }

    override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
    }

    override fun onDrawerOpened(drawerView: View) {
        isDrawerOpen = true
        controlsVisibility()
    }

    override fun onDrawerClosed(drawerView: View) {
        isDrawerOpen = false
        controlsVisibility()
    }

    override fun onDrawerStateChanged(newState: Int) {
    }

    override fun onBackPressed() {
        // Offline playback has no drawer, so back always finishes.
        if (isOffline) {
            finish()
        } else {
            if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                // Inside the drawer, back first returns from the season list to the episode list,
                // then closes the drawer; only with the drawer closed does the activity handle
                // back.
                if (binding.svSeason.visibility == View.VISIBLE) {
                    binding.clEpisode.visibility = View.VISIBLE
                    binding.svSeason.visibility = View.INVISIBLE
                    binding.ivClose.nextFocusDownId = R.id.clSelectingSeason
                } else {
                    binding.drawerLayout.closeDrawer(GravityCompat.START)
                    isDrawerOpen = false
                    controlsVisibility()
                }
                return
            }
            super.onBackPressed()
        }
    }

    override fun onPause() {
        super.onPause()
        pausePlayback()
    }

    override fun onResume() {
        super.onResume()
        startPlayback()
    }

    /**
     * Saves the running usage row only if the ticker was active, then stops it, so elapsed seconds
     * stop counting while paused. Focus moves to the play button.
     */
    fun pausePlayback() {
        val player = player ?: return
        playbackState = STATE_PAUSED
        player.playWhenReady = false
        if (progressHandler != null) {
            updateTrafficStatus("STATUS_RUNNING")
        }
        stopProgressHandler()
        exoPause.visibility = View.GONE
        exoPlay.visibility = View.VISIBLE
        exoPlay.requestFocus()
    }

    /**
     * The final usage row is marked done before syncing, so this session's row can be sent right
     * away if it is the first stored row.
     */
    override fun onDestroy() {
        isActivityDestroyed = true
        updateTrafficStatus("STATUS_DONE")
        syncPendingStatus()
        window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        releasePlayer()
        ViewUtils.disposeAll(lifecycleObservers)
        super.onDestroy()
    }

    fun showPauseButton() {
        exoPlay.visibility = View.GONE
        exoPause.visibility = View.VISIBLE
        exoPause.requestFocus()
    }

    /**
     * Turns the pause button into a replay button, picking the drawable for its current focus
     * state, and rebinds its focus and click listeners.
     */
    fun updateReplayButton() {
        if (exoPause.hasFocus()) {
            exoPause.background = ResourcesCompat.getDrawable(resources, R.drawable.circle_white, null)
            exoPause.setImageResource(R.drawable.ic_vector_replay_dark)
        } else {
            exoPause.background = ResourcesCompat.getDrawable(resources, R.drawable.circle_blackgray600, null)
            exoPause.setImageResource(R.drawable.ic_vector_replay)
        }
        exoPause.setOnFocusChangeListener(PauseFocusListener(this))
        exoPause.setOnClickListener(PauseButtonSetupClickListener(this))
        exoPause.requestFocus()
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // Every key is consumed until the player is ready, so nothing reaches the views before
        // then.
        if (!isPlayerReady) {
            return true
        }

        val keyCode = event.keyCode
        if ((keyCode == KeyEvent.KEYCODE_DPAD_CENTER
                    || keyCode == KeyEvent.KEYCODE_DPAD_LEFT
                    || keyCode == KeyEvent.KEYCODE_DPAD_RIGHT
                    || keyCode == KeyEvent.KEYCODE_DPAD_UP
                    || keyCode == KeyEvent.KEYCODE_DPAD_DOWN)
            && event.action == KeyEvent.ACTION_DOWN
        ) {
            // Any D-pad press first reveals the controller and focuses pause; the event still goes
            // on to super below.
            if (!binding.player.isControllerFullyVisible) {
                binding.player.showController()
                exoPause.requestFocus()
            }
        }

        if (keyCode == KeyEvent.KEYCODE_MEDIA_PLAY && event.action == KeyEvent.ACTION_DOWN) {
            startPlayback()
        }

        if (keyCode == KeyEvent.KEYCODE_MEDIA_PAUSE && event.action == KeyEvent.ACTION_DOWN) {
            pausePlayback()
        }

        // The toggle key acts on key up and reads playbackState, while the separate play and pause
        // keys act on key down.
        if (keyCode == KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE && event.action == KeyEvent.ACTION_UP) {
            if (playbackState.equals(STATE_PAUSED, ignoreCase = true)) {
                startPlayback()
            } else if (playbackState.equals(STATE_PLAYING, ignoreCase = true)) {
                pausePlayback()
            }
        }

        if (keyCode == KeyEvent.KEYCODE_MEDIA_NEXT && event.action == KeyEvent.ACTION_DOWN && !isOffline) {
            if (viewModel.playerModel.isSeries!!) {
                playNextEpisode()
            }
        }

        // Previous plays the previous episode, else the last episodes of the previous season, else restarts
        if (keyCode == KeyEvent.KEYCODE_MEDIA_PREVIOUS && event.action == KeyEvent.ACTION_DOWN) {
            if (!isOffline) {
                if (viewModel.playerModel.isSeries!!) {
                    val model = viewModel.playerModel
                    if (model.episodePos <= 0) {
                        if (model.seasonPos == 0) {
                            player!!.seekTo(0L)
                        } else {
                            model.seasonPos = model.seasonPos - 1
                            // Moving back a season sets episodePos to -1 before reloading seasons
                            // through fetchSeasons.
                            viewModel.playerModel.episodePos = -1
                            binding.tvSeason.text = resources.getString(R.string.exo_season) + " " +
                                    (viewModel.playerModel.seasonPos + 1)
                            isSeasonChanged = true
                            fetchSeasons()
                        }
                    } else {
                        model.episodePos = model.episodePos - 1
                        loadEpisode(false)
                    }
                } else {
                    player!!.seekTo(0L)
                }
            } else {
                player!!.seekTo(0L)
            }
        }

        // Fast-forward and rewind keys reuse the on-screen buttons' click listeners, so seeking
        // works the same way as clicking them.
        if (keyCode == KeyEvent.KEYCODE_MEDIA_FAST_FORWARD && event.action == KeyEvent.ACTION_DOWN) {
            exoFwd.requestFocus()
            exoFwd.performClick()
        }
        if (keyCode == KeyEvent.KEYCODE_MEDIA_REWIND && event.action == KeyEvent.ACTION_DOWN) {
            exoRew.requestFocus()
            exoRew.performClick()
        }
        return super.dispatchKeyEvent(event)
    }
}
