package app.tv.channel.middle

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.leanback.widget.HorizontalGridView
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.fennolin.torletra.components.view.CustomTextViewBold
import com.fennolin.torletra.data.model.remote.response.EpgList
import com.fennolin.torletra.tv.nl.R
import com.fennolin.torletra.ui.auth.ui.LoginActivity
import com.fennolin.torletra.ui.home.HomeActivity
import com.fennolin.torletra.ui.tv.player.TvPlayerActivity
import com.fennolin.torletra.ui.tv.view_model.TvViewModel
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import app.model.ProgramTimeState
import app.ui.binding.FragmentGuideBinding
import app.store.more.fetch.ViewUtils
import app.iptv.adapter.ChannelAdapter
import app.iptv.adapter.DateAdapter
import app.iptv.adapter.ScheduleAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Middle pane of the TV section: the channel list, the selected channel's
 * schedule and an inline live preview player.
 */
class MiddleChannelFragment : InjectableBaseFragment(), Player.Listener {
    lateinit var binding: FragmentGuideBinding

    lateinit var dateAdapter: DateAdapter
    lateinit var channelAdapter: ChannelAdapter
    lateinit var scheduleAdapter: ScheduleAdapter

    val tvViewModel: TvViewModel by viewModels()
    @JvmField var tabId = 0L
    @JvmField var channelId = 0L
    @JvmField var sectionId = 0L
    @JvmField var epgId = 0L

    @JvmField var liveMode = true

    /**
     * When set, the next [openPlayer] hands the preview's current position to
     * the player screen as its start position.
     */
    @JvmField var startPending = false

    /** Channel type sent with the channel list request. */
    @JvmField var channelType = ""

    @JvmField var needsEpgReload = true

    @JvmField var needsStatusReload = true

    @JvmField var stoppedSecond = 0L

    /** Incremented once per second by [updateRunnable]. */
    @JvmField var tickCount: Long = 0L
    @JvmField var handler: Handler? = null
    @JvmField
    val updateRunnable = object : Runnable {
        override fun run() {
            tickCount++
            if (ViewUtils.isNetworkAvailable()) {
                // The flag is cleared before retrying, so each reported error triggers one
                // re-prepare, and only once a connection is back.
                if (hasPlaybackError) {
                    hasPlaybackError = false
                    ViewUtils.show(binding.loaderTv)
                    absPlayerInternal.prepare()
                    absPlayerInternal.play()
                }
            }
            // The updateRunnable reposts itself every 1000 ms until onDestroy clears handler and removes
            // its callbacks.
            handler?.postDelayed(this, 1000)
        }
    }

    /** True when the preview player reported a playback error. */
    @JvmField var hasPlaybackError = false

    /** Whether the full-screen player came back from live (true) or from a programme. */
    @JvmField var isLive = true

    /** Set by a retry click, before the content is loaded again. */
    @JvmField var retryClicked = false

    lateinit var absPlayerInternal: ExoPlayer

    @JvmField var focusIndex = 0

    /** Opens [TvPlayerActivity]; the result is handled by [ActivityResultHandler]. */
    val playerIntentLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ActivityResultHandler(this),
    )

    fun resetForChannel(channelId: Long, updateSelection: Boolean) {
        // This must be set before loadEpgStatus below, which reads channelId to choose the
        // channel.
        this.channelId = channelId
        needsEpgReload = true
        needsStatusReload = true
        liveMode = true
        // The detail and list views stay hidden until new data for the channel arrives. Focus
        // moves to the scroll view, so it does not rest on a hidden item.
        binding.cvInnerStoreAppImage.visibility = View.GONE
        binding.clMiddleChannelItemDetail.visibility = View.GONE
        binding.rvMiddleChannels.visibility = View.GONE
        binding.cvMiddleChannelDates.visibility = View.GONE
        binding.txtMiddleChannelScheduleTitle.visibility = View.GONE
        binding.rvMiddleChannelSchedule.visibility = View.GONE
        requestFocusOn(binding.svInnerStore)
        loadEpgStatus(null, ProgramTimeState.IS_CURRENT)
        if (::dateAdapter.isInitialized) {
            dateAdapter.items.clear()
            dateAdapter.notifyDataSetChanged()
        }
        if (::scheduleAdapter.isInitialized) {
            scheduleAdapter.items.clear()
            scheduleAdapter.notifyDataSetChanged()
        }
        if (::absPlayerInternal.isInitialized) {
            // The preview is only paused here, not released. It is released in onDestroy.
            absPlayerInternal.playWhenReady = false
        }
        if (updateSelection) {
            val adapter = channelAdapter
            var previousPosition = 0
            // When ids repeat, the last match wins. If there is no match, the position stays 0.
            for (i in 0 until adapter.items.size) {
                if (adapter.selectedChannelId == adapter.items[i].id) {
                    previousPosition = i
                }
            }
            var newPosition = 0
            for (i in 0 until adapter.items.size) {
                if (channelId == adapter.items[i].id) {
                    newPosition = i
                }
            }
            // Requires channelAdapter to be initialized and non-empty, and the item id to be
            // non-null; otherwise this throws. If channelId is not in the list, the first channel
            // is selected.
            adapter.selectedChannelId = adapter.items[newPosition].id!!
            adapter.notifyItemChanged(previousPosition)
            adapter.notifyItemChanged(newPosition)
        }
    }

    fun loadEpgStatus(epgId: Long?, status: ProgramTimeState) {
        if (ViewUtils.isNetworkAvailable(requireContext())) {
            val model = tvViewModel
            // channelId is captured now so the IO coroutine fetches the channel chosen at call
            // time, even if channelId changes before it runs. Offline, nothing is requested.
            val channelId = channelId
            model.viewModelScope.launch(Dispatchers.IO) {
                model.fetchEpg(channelId, epgId, status)
            }
        }
    }

    fun playOrLogin() {
        if (ViewUtils.isNetworkAvailable(requireContext())) {
            if (ViewUtils.isLoggedIn()) {
                // For a current or future program reached by switching, the link is requested with
                // no schedule id, which is the live stream. Any other case asks for the selected
                // epgId.
                if ((tvViewModel.status == ProgramTimeState.IS_CURRENT || tvViewModel.status == ProgramTimeState.IS_FUTURE) && liveMode) {
                    tvViewModel.getLink(channelId, null)
                    return
                }
                tvViewModel.getLink(channelId, epgId)
            } else {
                // When the user is not logged in, the login screen opens instead of requesting a
                // link. Offline, nothing happens.
                startActivity(Intent(requireContext(), LoginActivity::class.java))
            }
        }
    }

    fun openPlayer(isLive: Boolean) {
        (activity as HomeActivity).stopOtherPlayers()
        val intent = Intent(activity, TvPlayerActivity::class.java)
        intent.putExtra("channel id", channelId)
        intent.putExtra("epg id", epgId)
        intent.putExtra("is live", isLive)
        intent.putExtra("section id", sectionId)
        intent.putExtra("tab id", tabId)
        // ExoPlayer reports currentPosition in milliseconds, so this extra carries milliseconds.
        // For example, 90 seconds into the preview sends 90000.
        var startSecond = 0L
        if (startPending) {
            startPending = false
            if (::absPlayerInternal.isInitialized) {
                startSecond = absPlayerInternal.currentPosition
            }
        }
        intent.putExtra("start second", startSecond)
        // These extras are sent only when there are EPG events. The key strings must match those
        // the player screen reads.
        if (!tvViewModel.epgList.isNullOrEmpty()) {
            intent.putExtra("server timestapt", tvViewModel.serverTimestamp)
        }
        if (!tvViewModel.epgList.isNullOrEmpty()) {
            intent.putParcelableArrayListExtra("epg list", tvViewModel.epgList)
        }
        // Removing this fragment as listener stops the preview's end and error callbacks from
        // advancing the schedule or retrying while the player screen is open. Pausing keeps two
        // streams from playing at once.
        if (::absPlayerInternal.isInitialized) {
            absPlayerInternal.removeListener(this)
            absPlayerInternal.playWhenReady = false
        }
        playerIntentLauncher.launch(intent)
    }

    /**
     * Loads again what the preview showed: the live stream, or the chosen programme.
     */
    fun loadContent(isLive: Boolean) {
        liveMode = isLive
        playOrLogin()
    }

    fun showEpgDetail(item: EpgList) {
        binding.txtMiddleChannelShowTitle.text = item.title
        // A null duration throws. Dividing by 60 gives minutes, for example 5400 gives 90.
        val minutes = item.duration!! / 60
        binding.txtMiddleChannelPeriod.text =
            ViewUtils.context.getString(R.string.iptv_content_duration, minutes.toString())
        binding.txtMiddleChannelDescription.text = item.description
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_middle_channle, container, false)
        // Binds every required child; on failure missingId names the first view not found.
        var missingId = R.id.clMiddleChannelItemDetail
        run bind@{
            val clMiddleChannelItemDetail = view.findViewById<ConstraintLayout>(R.id.clMiddleChannelItemDetail) ?: return@bind
            missingId = R.id.cvInnerStoreAppImage
            val cvInnerStoreAppImage = view.findViewById<CardView>(R.id.cvInnerStoreAppImage) ?: return@bind
            missingId = R.id.cvMiddleChannelDates
            val cvMiddleChannelDates = view.findViewById<LinearLayout>(R.id.cvMiddleChannelDates) ?: return@bind
            missingId = R.id.llInnerStoreImage
            val llInnerStoreImage = view.findViewById<RelativeLayout>(R.id.llInnerStoreImage) ?: return@bind
            missingId = R.id.loaderMiddleChannel
            val loaderMiddleChannel = view.findViewById<LottieAnimationView>(R.id.loaderMiddleChannel) ?: return@bind
            missingId = R.id.loaderTv
            val loaderTv = view.findViewById<LottieAnimationView>(R.id.loaderTv) ?: return@bind
            missingId = R.id.playerIPTVMiddle
            val playerIPTVMiddle = view.findViewById<StyledPlayerView>(R.id.playerIPTVMiddle) ?: return@bind
            missingId = R.id.rvMiddleChannelDates
            val rvMiddleChannelDates = view.findViewById<HorizontalGridView>(R.id.rvMiddleChannelDates) ?: return@bind
            missingId = R.id.rvMiddleChannelSchedule
            val rvMiddleChannelSchedule = view.findViewById<RecyclerView>(R.id.rvMiddleChannelSchedule) ?: return@bind
            missingId = R.id.rvMiddleChannels
            val rvMiddleChannels = view.findViewById<HorizontalGridView>(R.id.rvMiddleChannels) ?: return@bind
            // The layout root must be a NestedScrollView or this cast throws. It fills both the
            // root and svInnerStore.
            val svInnerStore = view as NestedScrollView
            missingId = R.id.txtMiddleChannelDescription
            val txtMiddleChannelDescription = view.findViewById<CustomTextViewBold>(R.id.txtMiddleChannelDescription) ?: return@bind
            missingId = R.id.txtMiddleChannelOngoing
            val txtMiddleChannelOngoing = view.findViewById<CustomTextViewBold>(R.id.txtMiddleChannelOngoing) ?: return@bind
            missingId = R.id.txtMiddleChannelPeriod
            val txtMiddleChannelPeriod = view.findViewById<CustomTextViewBold>(R.id.txtMiddleChannelPeriod) ?: return@bind
            missingId = R.id.txtMiddleChannelScheduleTitle
            val txtMiddleChannelScheduleTitle = view.findViewById<CustomTextViewBold>(R.id.txtMiddleChannelScheduleTitle) ?: return@bind
            missingId = R.id.txtMiddleChannelShowTitle
            val txtMiddleChannelShowTitle = view.findViewById<CustomTextViewBold>(R.id.txtMiddleChannelShowTitle) ?: return@bind
            missingId = R.id.viewChannelMiddle
            val viewChannelMiddle = view.findViewById<View>(R.id.viewChannelMiddle) ?: return@bind
            binding = FragmentGuideBinding(
                svInnerStore, clMiddleChannelItemDetail, cvInnerStoreAppImage, cvMiddleChannelDates,
                llInnerStoreImage, loaderMiddleChannel, loaderTv, playerIPTVMiddle, rvMiddleChannelDates,
                rvMiddleChannelSchedule, rvMiddleChannels, svInnerStore, txtMiddleChannelDescription,
                txtMiddleChannelOngoing, txtMiddleChannelPeriod, txtMiddleChannelScheduleTitle,
                txtMiddleChannelShowTitle, viewChannelMiddle,
            )
            return binding.root
        }
        // This is reached only when a lookup above returned null.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroy() {
        if (::absPlayerInternal.isInitialized) {
            // The player is detached from its view before release, so the view no longer holds a
            // released player.
            binding.playerIPTVMiddle.player = null
            absPlayerInternal.release()
        }
        if (handler != null) {
            handler!!.removeCallbacks(updateRunnable)
            handler!!.removeCallbacksAndMessages(null)
            handler = null
        }
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (ViewUtils.isNetworkAvailable(requireContext())) {
            val model = tvViewModel
            // This local copy is captured the same way, so the request uses the channel type at
            // this moment.
            val channelType = channelType
            model.viewModelScope.launch(Dispatchers.IO) {
                model.fetchChannels(0, channelType)
            }
        }

        loadEpgStatus(null, ProgramTimeState.IS_CURRENT)
        binding.viewChannelMiddle.setOnClickListener(MiddleViewClickListener(this))
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        if (playbackState == Player.STATE_READY) {
            ViewUtils.hide(binding.loaderTv)
        }
        if (playbackState == Player.STATE_ENDED) {
            if (tvViewModel.serverTimestamp != 0L) {
                if (!tvViewModel.epgList.isNullOrEmpty() && tvViewModel.serverTimestamp != null) {
                    val list = tvViewModel.epgList!!
                    // The range stops one short of the last event, so list[i + 1] is always in
                    // bounds. When epgId is the last event, or is not in the list, nothing
                    // advances. The first match always returns.
                    for (i in 0 until list.size - 1) {
                        if (list[i].id != epgId) {
                            continue
                        }
                        if (i != list.size - 1) {
                            epgId = list[i + 1].id!!
                            showEpgDetail(list[i + 1])
                            liveMode = true
                            // The next event has already ended by server time, so it is treated as
                            // catch-up. Clearing liveMode makes playOrLogin request the
                            // link for epgId rather than live.
                            if (tvViewModel.serverTimestamp!! > list[i + 1].endTime!!) {
                                liveMode = false
                                playOrLogin()
                                scheduleAdapter.selectEpg(epgId, false)
                                return
                            }
                            // The next event is airing now, so playOrLogin keeps liveMode
                            // set and asks for the live link. If the next event has not started
                            // yet, or the timestamp equals its end time, nothing is played.
                            if (tvViewModel.serverTimestamp!! < list[i + 1].endTime!!) {
                                if (tvViewModel.serverTimestamp!! > list[i + 1].startTime!!) {
                                    playOrLogin()
                                    scheduleAdapter.selectEpg(0L, true)
                                    return
                                }
                                return
                            }
                        }
                        return
                    }
                }
            }
        }
    }

    override fun onViewReady() {
        tvViewModel.channelsState.observe(viewLifecycleOwner, ChannelListObserver(this))
        tvViewModel.scheduleState.observe(viewLifecycleOwner, ChannelScheduleObserver(this))
        // This observer is tied to the fragment's lifecycle, not the view's, so it keeps receiving
        // link updates between onDestroyView and onDestroy.
        tvViewModel.linkState.observe(this, TvLinkObserver(this))
    }

    fun buildMediaSource(uri: Uri): MediaSource {
        val dataSourceFactory = DefaultDataSourceFactory(requireContext(), "TorleTra")
        val mediaItem = MediaItem.fromUri(uri)
        // The stream is always built as HLS. The second argument above is the user agent sent with
        // requests.
        return HlsMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem)
    }

    /**
     * The updateRunnable picks up this flag and re-prepares the preview once the internet is back. The
     * loader stays hidden until then.
     */
    override fun onPlayerError(error: PlaybackException) {
        hasPlaybackError = true
        ViewUtils.hide(binding.loaderTv)
    }

    override fun onResume() {
        super.onResume()
        requestFocusOn(binding.viewChannelMiddle)
    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}
