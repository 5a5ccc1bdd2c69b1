/*
 * Plays music through a bound MusicAudioService and shows its state. onCreate finds the player
 * controls, attaches click, focus and drawer listeners (each given this activity to call back
 * into), subscribes to the view model's playlist results and then binds the service. Only when the
 * connection arrives is musicService set, the player attached to the control view and the
 * service's LiveData observed, so anything that reads musicService must run after that callback.
 * The drawer's playlists panel loads pages through the view model, and each tick on a row sends an
 * add or remove request whose answer returns through the observers registered in onCreate.
 */
package com.fennolin.torletra.ui.music.player.view.activity

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageButton
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import app.music.player.favorite.PlaybackProgressListener
import app.music.player.listener.AddToListObserver
import app.music.player.listener.AppendMusicModelsObserver
import app.music.player.listener.CreateMyListClickListener
import app.music.player.listener.DrawerListener
import app.music.player.listener.EditMyListClickListener
import app.music.player.listener.ExoListClickListener
import app.music.player.listener.ExoListFocusListener
import app.music.player.listener.ExoListVisibilityObserver
import app.music.player.listener.ExoRepeatFocusListener
import app.music.player.listener.FavoriteObserver
import app.music.player.listener.IgnoreTransactionObserver
import app.music.player.listener.LikeButtonClickListener
import app.music.player.listener.LikeButtonObserver
import app.music.player.listener.ListButtonsObserver
import app.music.player.listener.LoaderVisibilityObserver
import app.music.player.listener.LoaderVisibilityObserver2
import app.music.player.listener.ManagedComponentActivity
import app.music.player.listener.MediaItemObserver
import app.music.player.listener.MyListClickListener
import app.music.player.listener.MyListFocusListener
import app.music.player.listener.NoOpBooleanObserver
import app.music.player.listener.PauseClickListener
import app.music.player.listener.PlayClickListener
import app.music.player.listener.PlaylistFocusListener
import app.music.player.listener.RemoveFromListObserver
import app.music.player.listener.SettingFocusListener
import app.music.player.listener.ShuffleFocusListener
import app.music.player.listener.UnlikeFocusListener
import app.music.player.mylist.MylistAdapter
import app.store.more.fetch.ViewUtils
import app.ui.binding.MusicPlayerBinding
import app.ui.common.BaseFragment
import com.airbnb.lottie.LottieAnimationView
import com.fennolin.torletra.data.model.others.music.MusicPlayerMylist
import com.fennolin.torletra.tv.nl.R
import com.fennolin.torletra.ui.music.middle_page.view_model.MusicMiddleViewModel
import com.fennolin.torletra.ui.music.player.view.interfaces.MusicAudioService
import ui.music.sidelist.SideMusicAdapter

/**
 * Full-screen player of the music service. It binds to the running MusicAudioService, shows the
 * current item and its controls, and has an end drawer with either the up-next list or the user's
 * playlists (add/remove the current item, create and edit lists).
 */
class MusicPlayerActivity : ManagedComponentActivity(), PlaybackProgressListener {

    /**
     * Inflated in onCreate before any listener or callback can touch it.
     */
    lateinit var binding: MusicPlayerBinding
    val viewModel: MusicMiddleViewModel by viewModels()

    /**
     * Assigned only in onServiceConnected; reading it earlier throws
     * UninitializedPropertyAccessException, which is why playMusic and pauseMusic check
     * serviceBound first.
     */
    lateinit var musicService: MusicAudioService
    /**
     * True from onServiceConnected until onServiceDisconnected or onDestroy.
     */
    var serviceBound = false
    /**
     * Records that bindService was called, so onDestroy calls unbindService once and only for a
     * connection that was requested; unbinding a connection that was never bound throws
     * IllegalArgumentException.
     */
    private var bindRequested = false

    /**
     * False until the service is bound and its player is attached; the list, my-list and paging
     * actions do nothing before that.
     */
    @JvmField
    var isReady = false
    @JvmField
    var isLoading = false
    /**
     * Set when the user toggles the favourite here, so only that change shows a toast.
     */
    @JvmField
    var shouldShowToast = false
    /**
     * Set by setCurrentPage and cleared when the drawer closes.
     */
    @JvmField
    var myListShown = false
    @JvmField
    var isFromHome = false
    @JvmField
    var isFromSearch = false

    /** Id of the playing item when the playlists were loaded. */
    @JvmField
    var playingId = 0L
    /** Number of the user's playlists; paging of the my-list drawer stops there. */
    @JvmField
    var playlistCount = 0
    /**
     * Taken from the "contentId" extra; 0 when the starting intent has none.
     */
    @JvmField
    var currentContentId = 0L

    @JvmField
    var myLists: ArrayList<MusicPlayerMylist>? = null
    @JvmField
    var myListAdapter: MylistAdapter? = null
    @JvmField
    var sideMusicAdapter: SideMusicAdapter? = null

    lateinit var exoList: ImageButton
    lateinit var exoLike: AppCompatImageButton
    lateinit var exoMyList: AppCompatImageButton
    lateinit var exoShuffle: ImageButton
    lateinit var exoRepeatToggle: ImageButton
    lateinit var tvHintList: TextView
    lateinit var tvHintRepeat: TextView
    lateinit var tvHintFavorite: TextView
    lateinit var tvHintBookmark: TextView
    lateinit var tvHintShuffle: TextView
    lateinit var loader: LottieAnimationView

    /**
     * Both callbacks run on the main thread, so the LiveData observe calls below are allowed here.
     */
    val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            // The cast holds only for a service running in this process, whose binder is its
            // LocalBinder.
            musicService = (service as MusicAudioService.LocalBinder).getService()
            serviceBound = true
            // Every player the service publishes is handed to the control view, so a replaced
            // player is picked up without rebinding.
            musicService.playerLive.observe(this@MusicPlayerActivity) { binding.playerControlView.player = it }
            // Observers are registered before isReady is set, so actions allowed by isReady
            // already have their result observers in place.
            observeService()
            isReady = true
        }

        // With BIND_AUTO_CREATE the binding stays requested, so bindRequested is left set and the
        // system reconnects when the service restarts.
        override fun onServiceDisconnected(name: ComponentName?) {
            serviceBound = false
            isReady = false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MusicPlayerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // An absent extra leaves the id at 0.
        currentContentId = intent.getLongExtra("contentId", 0L)

        // These lookups run after setContentView; the !! makes a missing id fail here with
        // NullPointerException instead of at first use.
        exoList = findViewById<ImageButton>(R.id.exo_list)!!
        exoLike = findViewById<AppCompatImageButton>(R.id.exo_like)!!
        exoMyList = findViewById<AppCompatImageButton>(R.id.exo_my_list)!!
        exoShuffle = findViewById<ImageButton>(R.id.exo_shuffle)!!
        exoRepeatToggle = findViewById<ImageButton>(R.id.exo_repeat_toggle)!!
        tvHintList = findViewById<TextView>(R.id.tvHintList)!!
        tvHintRepeat = findViewById<TextView>(R.id.tvHintRepeat)!!
        tvHintFavorite = findViewById<TextView>(R.id.tvHintFavorite)!!
        tvHintBookmark = findViewById<TextView>(R.id.tvHintBookmark)!!
        tvHintShuffle = findViewById<TextView>(R.id.tvHintShuffle)!!
        loader = findViewById<LottieAnimationView>(R.id.loaderMusicPlayer)!!

        // Each listener holds this activity and calls back into it, e.g. play and pause lead to
        // playMusic and pauseMusic.
        findViewById<View>(R.id.exo_play)!!.setOnClickListener(PlayClickListener(this))
        findViewById<View>(R.id.exo_pause)!!.setOnClickListener(PauseClickListener(this))
        exoList.setOnClickListener(ExoListClickListener(this))
        exoLike.setOnClickListener(LikeButtonClickListener(this))
        exoMyList.setOnClickListener(MyListClickListener(this))
        binding.createPlaylistButton.setOnClickListener(CreateMyListClickListener(this))
        binding.settingContainer.setOnClickListener(EditMyListClickListener(this))

        // Focus listeners on each control and drawer button; the activity's hint TextViews are
        // kept in fields for them.
        exoList.onFocusChangeListener = ExoListFocusListener(this)
        exoLike.onFocusChangeListener = UnlikeFocusListener(this)
        exoMyList.onFocusChangeListener = MyListFocusListener(this)
        exoShuffle.onFocusChangeListener = ShuffleFocusListener(this)
        exoRepeatToggle.onFocusChangeListener = ExoRepeatFocusListener(this)
        binding.createPlaylistButton.onFocusChangeListener = PlaylistFocusListener(this)
        binding.settingContainer.onFocusChangeListener = SettingFocusListener(this)

        // Both drawer listeners receive every drawer event, in the order they were added.
        binding.drawerLayout.addDrawerListener(DrawerListener(this))
        // The up-next list hides the controls and hints while the drawer is open; they come back
        // when it closes.
        binding.drawerLayout.addDrawerListener(object : DrawerLayout.SimpleDrawerListener() {
            override fun onDrawerClosed(drawerView: View) {
                binding.controlsLayout.visibility = View.VISIBLE
                binding.hintLayout.visibility = View.VISIBLE
                binding.listContainer.visibility = View.GONE
                myListShown = false
            }
        })

        // Answers to getAllBookmarks, addItemToBookmark and removeFromBookmarks arrive here, after
        // the requests made from the drawer.
        viewModel.bookmarksLiveData.observe(this, app.music.player.listener.MyListObserver(this))
        viewModel.addBookmarkLiveData.observe(this, AddToListObserver(this))
        viewModel.removeBookmarkLiveData.observe(this, RemoveFromListObserver(this))

        // Starts D-pad focus on the list button.
        exoList.requestFocus()
        // Binding is asynchronous: onCreate returns before onServiceConnected runs, and
        // BIND_AUTO_CREATE starts the service if it is not running.
        bindService(Intent(this, MusicAudioService::class.java), serviceConnection, Context.BIND_AUTO_CREATE)
        bindRequested = true
    }

    fun observeService() {
        // Each observer is tied to this activity's lifecycle and is removed when it is destroyed.
        musicService.currentItemLive.observe(this, MediaItemObserver(this))
        musicService.loadingLive.observe(this, LoaderVisibilityObserver(this))
        musicService.readyLive.observe(this, LoaderVisibilityObserver2(this))
        musicService.linkReadyLive.observe(this, ListButtonsObserver(this))
        musicService.favoriteCheckLive.observe(this, LikeButtonObserver(this))
        musicService.favoriteModelLive.observe(this, FavoriteObserver(this))
        musicService.isLastLive.observe(this, ExoListVisibilityObserver(this))
        musicService.queueLive.observe(this, AppendMusicModelsObserver(this))
        musicService.transactionLive.observe(this, IgnoreTransactionObserver.instance)
        musicService.playingLive.observe(this, NoOpBooleanObserver.INSTANCE)
    }

    /**
     * Ignored until the service is bound.
     */
    fun playMusic() {
        if (!serviceBound) return
        // playWhenReady starts or resumes playback once the player has media ready; the status
        // ticker is then started on the service.
        musicService.player.playWhenReady = true
        musicService.startStatusTicker()
    }

    fun pauseMusic() {
        if (!serviceBound) return
        musicService.pausePlayback()
    }

    /**
     * Opens the user's playlists in the end drawer, loaded from the given page.
     */
    fun setCurrentPage(page: Int) {
        myListShown = true
        // Switches the drawer from the up-next list or the edit panel to the playlists panel.
        binding.listContainer.visibility = View.GONE
        binding.editListPanel.visibility = View.GONE
        binding.drawerMainPanel.visibility = View.VISIBLE
        binding.myListPanel.visibility = View.VISIBLE
        loadMoreMyList(page)
    }

    /**
     * Loads a page of the user's playlists of the playing item's kind. A null offset continues
     * after the last loaded page. Nothing is requested while offline.
     */
    fun loadMoreMyList(offset: Int?) {
        // Offline, no request is sent and the panel keeps what it showed before.
        if (!ViewUtils.isNetworkAvailable(this)) return
        val types = ArrayList<String>()
        // Parent and child kinds share one list type, e.g. "album-content" and "music-content"
        // both ask for "music-content"; any other type leaves the list empty and the request is
        // still sent.
        when (musicService.contentType) {
            "album-content", "music-content" -> types.add("music-content")
            "podcast-content", "podcastparent-content" -> types.add("podcast-content")
            "audiobook-content", "audiobookparent-content" -> types.add("audiobook-content")
        }
        // With a null offset the next offset is bookmarkType plus pageSize; for bookmarkType 20
        // and pageSize 10 the request asks from 30.
        viewModel.getAllBookmarks(offset ?: (viewModel.bookmarkType + viewModel.pageSize), types)
    }

    /**
     * A tick on a playlist row: checked adds the playing item to that playlist, unchecked removes
     * it. The rows stay unclickable until the answer arrives.
     */
    override fun onProgressChanged(playlistId: Long, contentId: Long, checked: Boolean) {
        if (!ViewUtils.isNetworkAvailable(this)) return
        // The adapter may not exist yet; the safe call then skips the lock and the request still
        // goes out.
        myListAdapter?.clickable = false
        if (checked) {
            viewModel.addItemToBookmark(playlistId, contentId)
        } else {
            viewModel.removeFromBookmarks(playlistId, contentId)
        }
    }

    /**
     * Shows the fragment in the flMusicPlayerFragment container via replaceFragment.
     */
    fun showFragment(fragment: BaseFragment) {
        replaceFragment(fragment, R.id.flMusicPlayerFragment)
    }

    override fun onDestroy() {
        // Clearing both flags keeps later playMusic or pauseMusic calls from reaching the unbound
        // service.
        if (bindRequested) {
            unbindService(serviceConnection)
            bindRequested = false
            serviceBound = false
        }
        super.onDestroy()
    }

    companion object {
        const val REQUEST_CODE = 0
    }
}
