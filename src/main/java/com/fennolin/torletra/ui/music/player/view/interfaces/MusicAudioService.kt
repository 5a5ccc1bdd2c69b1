/*
 * Runs an ExoPlayer audio queue as a bound service and keeps per-item traffic records in a local
 * table. onStartCommand builds the player from the intent's items as placeholders whose mediaId is
 * their queue index. Every user seek or automatic advance then closes the previous item's traffic
 * record and fetches a playable link on an IO coroutine, chosen by content type. On success a play
 * task swaps the placeholder on the main thread and starts tracking; on error a cleanup task skips
 * ahead. A one-second ticker counts play time, state reaches the UI through LiveData, and
 * onStartCommand must run before any method that uses player.
 */
package com.fennolin.torletra.ui.music.player.view.interfaces

import android.content.Intent
import android.content.pm.PackageManager
import android.net.TrafficStats
import android.net.Uri
import android.os.Binder
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.util.Log
import app.core.resource.Result
import app.data.music.MusicMiddleRepository
import app.model.ItemDetail
import app.music.player.favorite.FavPostCoroutine
import app.music.player.favorite.MusicServiceBase
import app.music.player.favorite.observeDisFavPost
import app.music.player.favorite.observeFavMusicList
import app.music.player.favorite.observeRecommenderJob
import app.music.player.favorite.PlaylistCoroutine
import app.music.player.favorite.sendDataUsageJob
import app.store.more.fetch.ViewUtils
import com.fennolin.torletra.data.local.db.TorleTraDatabase
import com.fennolin.torletra.data.model.others.music.MusicContentParcelable
import com.fennolin.torletra.data.model.others.music.MusicFavModel
import com.fennolin.torletra.data.model.others.music.MusicTransaction
import com.fennolin.torletra.data.model.remote.request.ContentActivityRequest
import androidx.lifecycle.MutableLiveData
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.Player
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MusicAudioService : MusicServiceBase(), Player.Listener {
    /**
     * When false, the next SEEK transition counts as caused by a link swap: the listener only sets
     * the flag back to true, without resetting playback or fetching a link. The play tasks set it
     * false just before swapping.
     */
    var autoPlayEnabled: Boolean = true

    /**
     * Each job is replaced by a fresh Job() before its launch, so isActive tells whether the
     * latest launch is still running, and cancel() stops that launch's coroutine. A plain Job()
     * stays active until complete() or cancel() is called on it.
     */
    var favoritesJob = Job()
    var playlistJob = Job()
    var linkJob = Job()
    var favoriteToggleJob = Job()
    var recommendedJob = Job()

    /**
     * Uid whose received bytes are measured; set by initTrafficStats and 0 until then.
     */
    var uid = 0
    /**
     * When true, the play tasks go through initTrafficStats, which sets the byte baseline. When
     * false, the audiobook and podcast tasks start recording without a baseline, and the music
     * task records nothing.
     */
    var trafficStatsEnabled = true

    /**
     * Seconds counted by statusTicker for the current item. It is zeroed before each new link
     * fetch and on every start after the first.
     */
    var elapsedSeconds = 0L
    /**
     * The stored byte figure is currentRxBytes minus startRxBytes, the uid's count when tracking
     * began.
     */
    var currentRxBytes = 0L
    var startRxBytes = 0L

    var statusHandler: Handler? = null
    /**
     * Ticks once a second on the main looper while statusHandler is set. Every 60th tick updates
     * the row as RUNNING: elapsedSeconds 59 becomes 60, and 60 % 60 == 0, so updates happen at 60,
     * 120, 180 seconds.
     */
    val statusTicker: Runnable = object : Runnable {
        override fun run() {
            elapsedSeconds++
            if (elapsedSeconds % 60 == 0L) {
                updateTrafficStatus("STATUS_RUNNING")
            }
            // Reposts itself through statusHandler. Once stopStatusTicker has cleared the handler,
            // the ?. ends the loop.
            statusHandler?.postDelayed(this, 1000)
        }
    }

    /**
     * When true, the next flushPendingRecords sends without waiting for the previous send job, and
     * the flag is cleared.
     */
    var isFirstRun: Boolean = false
    /**
     * Set in onCreate, so only the first onStartCommand of this instance marks old rows done and
     * flushes. Later starts zero elapsedSeconds instead.
     */
    var pendingFlush: Boolean = false

    /**
     * Items from the last start intent; lateinit, so reading it before onStartCommand throws.
     */
    lateinit var adapterModels: ArrayList<MusicContentParcelable>
    /**
     * Key of the traffic row for the current item. It is null between items, and while it is null,
     * recordTraffic and updateTrafficStatus do nothing.
     */
    var invoiceId: Long? = null

    /**
     * Created in onStartCommand, released there on each later start, and released in onDestroy.
     */
    lateinit var player: ExoPlayer

    // Repositories
    lateinit var repository: MusicMiddleRepository

    // Content type, e.g. "music-content", "audiobook-content", "podcast-content"
    lateinit var contentType: String

    /**
     * Starts as a copy of adapterModels; appendItems adds later pages to it.
     */
    @JvmField
    var playbackQueue = ArrayList<MusicContentParcelable>()

    // Pagination / source flags
    @JvmField
    var isPlaylist = false
    @JvmField
    var playlistId = 0L
    @JvmField
    var isFavList = false
    /**
     * offset is the start of the last requested page and moves by pageSize in loadNextPage.
     * musicCount is the source's total, used as the paging limit and to flag the last item.
     */
    @JvmField
    var offset = 0
    @JvmField
    var pageSize = 50
    @JvmField
    var musicCount = 0

    /**
     * Gates page loading at the last loaded item. The audiobook and podcast fetches set it false,
     * and the recommended fetch sets it true once its request returns.
     */
    @JvmField
    var needsRecommendation = false
    /**
     * Last favorite state from the content activity lookup; decides whether toggleFavorite removes
     * or adds.
     */
    @JvmField
    var isFavorite = false

    /**
     * Receives the item and reason of each SEEK or AUTO transition that starts a link fetch; all
     * LiveData here is written with postValue, mostly from IO coroutines.
     */
    val transactionLive = MutableLiveData<MusicTransaction>()

    // LiveData
    val loadingLive = MutableLiveData<Boolean>()
    val readyLive = MutableLiveData<Boolean>()
    val currentItemLive = MutableLiveData<MediaItem>()
    /**
     * False while a link request runs, true once it returns success or error. loadingLive brackets
     * the request the same way but is also cleared on exceptions.
     */
    val linkReadyLive = MutableLiveData<Boolean>()
    /**
     * False when a favorite lookup starts, true when it succeeds.
     */
    val favoriteCheckLive = MutableLiveData<Boolean>()
    val playingLive = MutableLiveData<Boolean>()
    val playerLive = MutableLiveData<Player>()
    val parcelableLive = MutableLiveData<ArrayList<MusicContentParcelable>>()
    val queueLive = MutableLiveData<ArrayList<MusicContentParcelable>>()
    /**
     * True when the current item is the last one of the whole source, not just of the loaded page.
     */
    val isLastLive = MutableLiveData<Boolean>()
    val favoriteModelLive = MutableLiveData<MusicFavModel>()

    // Binder
    val binder: IBinder = LocalBinder()

    /** Binder returned to bound clients */
    inner class LocalBinder : Binder() {
        // Lets a client bound in the same process call the service directly.
        fun getService(): MusicAudioService = this@MusicAudioService
    }

    override fun onBind(intent: Intent): IBinder = binder

    override fun onCreate() {
        super.onCreate()
        // Cancelling the childless recommendedJob puts it in a completed state, so the first
        // flushPendingRecords passes its isCompleted check.
        pendingFlush = true
        recommendedJob.cancel()
    }

    override fun onDestroy() {
        // The ticker is stopped first so no tick keeps running on the main looper after the
        // service is gone.
        stopStatusTicker()
        releasePlayer()
        stopSelf()
        super.onDestroy()
    }

    /**
     * Initializes the player with the items and content type passed in the intent.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        // Without an intent nothing is set up and the previous player is kept.
        if (intent == null) return START_NOT_STICKY
        // Flush finished records on the first start, otherwise reset the elapsed time
        if(pendingFlush) {
            // All PRODUCT_MUSIC rows are marked STATUS_DONE, then the first one is sent.
            val dao = TorleTraDatabase.getInstance().dataUsageDao()
            dao.updateStatusByProductType("PRODUCT_MUSIC", "STATUS_DONE")
            flushPendingRecords()
            pendingFlush = false
        } else {
            elapsedSeconds = 0L
        }
        // Stops page requests started for the previous queue.
        favoritesJob.cancel()
        playlistJob.cancel()

        // Tear down any existing player
        releasePlayer()

        // 1️⃣ Extract incoming items & type
        adapterModels = intent.getParcelableArrayListExtra("PARCELABLE_DATA ")!!
        contentType = intent.getStringExtra("content_type")!!

        // 2️⃣ Initialize playback queue from the incoming items
        playbackQueue.clear()
        playbackQueue.addAll(adapterModels)
        // A new player for each start; the previous one was released just above.
        player = ExoPlayer.Builder(this).build()

        // Must follow player creation, since setMediaItems numbers items from the player's current
        // count: a new player gives ids 0..n-1.
        setMediaItems( adapterModels)

        // The player is prepared at item 0 but left paused; links are fetched later, on a
        // transition or through playAt.
        player.apply {
            addListener(this@MusicAudioService)
            prepare()
            seekTo(0, 0L)
            playWhenReady = false
        }

        // 3️⃣ Notify UI of readiness & live data
        playerLive.postValue(player)
        // Flags are read after the player is built; missing extras fall back to false or 0.
        needsRecommendation = true

        // 4️⃣ Read pagination & source flags with safe defaults
        isPlaylist = intent.getBooleanExtra("isPlayList", false)          // default false
        playlistId = intent.getLongExtra("playListId", 0L).toLong()          // default 0
        isFavList = intent.getBooleanExtra("isFavList", false)
        musicCount = intent.getIntExtra("MUSIC_COUNT", 0)
        offset = intent.getIntExtra("offset", 0)

        return START_NOT_STICKY
    }

    /**
     * Appends new items (with updated offset) into the playback queue.
     */
    fun appendItems(items: ArrayList<MusicContentParcelable>, newOffset: Int) {
        // Only the queue list and offset change; nothing is added to the player here.
        playbackQueue.addAll(items)
        offset = newOffset
    }

    /**
     * Loads next page of items if available.
     */
    fun loadNextPage() {
        // Returns while a page request is still running, so the same page is not requested twice.
        if (favoritesJob.isActive) return
        if (playlistJob.isActive) return

        // Example: offset 0, pageSize 50 and musicCount 80 gives offset 50, so page 50 is
        // requested. The next call gives 100 >= 80, reverts to 50 and returns; with musicCount 50,
        // the first call already reverts.
        offset += pageSize
        if (offset >= musicCount) {
            offset -= pageSize
            return
        }

        when {
            // Favorites are requested with one type. Album maps to music, the parent audiobook and
            // podcast types map to their child types, and anything else passes unchanged.
            isFavList -> {
                var typeString = listOf(contentType)
                if (contentType == "album-content")
                    typeString = listOf("music-content")

                if (contentType == "audiobook-content" || contentType == "audiobookparent-content")
                    typeString = listOf("audiobook-content")

                if (contentType == "podcast-content" || contentType == "podcastparent-content")
                    typeString = listOf("podcast-content")
                if (ViewUtils.isNetworkAvailable()) {
                    favoritesJob = Job()
                    CoroutineScope(Dispatchers.IO + favoritesJob).launch {
                        observeFavMusicList(typeString, "favorite")
                    }
                }
            }
            // Playlist pages are requested only online; offset stays advanced even if no request
            // is made.
            isPlaylist -> {
                if (ViewUtils.isNetworkAvailable()) {
                    playlistJob = Job()
                    CoroutineScope(Dispatchers.IO + playlistJob).launch {
                        PlaylistCoroutine()
                    }
                }
            }
            else -> {
                // fallback to recommendations
                val currentId = player.getMediaItemAt(0)
                    .mediaMetadata.extras!!.getLong("id")
                // Recommendations are seeded with the id of the first queue item, read just above;
                // the !! throws if that item has no extras.
                if (ViewUtils.isNetworkAvailable()) {
                    favoritesJob = Job()
                    CoroutineScope(Dispatchers.IO + favoritesJob).launch {
                        observeRecommenderJob(currentId)
                    }
                }
            }
        }
    }

    /**
     * Plays item at position after resetting the player state.
     */
    fun playAt(position: Int) {
        // Pauses and rewinds the current item before fetching. playByType then closes the traffic
        // record and fetches the link for position, and the play task seeks there once the link is
        // in.
        player.apply {
            playWhenReady = false
            seekTo(0)
        }
        val mediaItem = player.getMediaItemAt(position)
        playByType(mediaItem)
    }

    // Player.EventListener
    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
        // mediaId holds the queue index. isLastLive is true, for example, at index 79 with
        // musicCount 80.
        val index = mediaItem!!.mediaId.toInt()
        isLastLive.postValue((index + 1) == musicCount)
        // Only music content pages: when the last loaded item is reached, for example index 49 of
        // 50 loaded items, and needsRecommendation is set.
        if (contentType=="music-content") {
            if ((index + 1) == player.mediaItemCount && needsRecommendation) {
                // fetch next page if needed
                loadNextPage()
            }
        }
        // Only user seeks and automatic advances fetch links. Other reasons, such as the playlist
        // change from a placeholder swap, stop here.
        when (reason) {
            Player.MEDIA_ITEM_TRANSITION_REASON_SEEK -> {
                // A SEEK that follows a play task's swap arrives with autoPlayEnabled false and
                // only re-arms the flag.
                if (autoPlayEnabled) {
                    player.playWhenReady = false
                    resetPlayback()
                    elapsedSeconds = 0L
                    invoiceId = null
                    transactionLive.postValue(MusicTransaction(mediaItem,reason))
                    when (contentType) {
                        "audiobook-content", "audiobookparent-content" -> observeMusicLinkForAudioBook(mediaItem)
                        "podcast-content", "podcastparent-content" -> observeMusicLinkForPodcast(mediaItem)
                        else -> observeMusicLinkForRecommended(mediaItem)
                    }

                } else {
                    autoPlayEnabled = true
                }
            }
            Player.MEDIA_ITEM_TRANSITION_REASON_AUTO -> {
                // Pauses, closes the previous item's traffic record, zeroes its timer and drops
                // its invoice, then fetches the link for the new item by content type.
                player.playWhenReady = false
                resetPlayback()
                elapsedSeconds = 0L
                invoiceId = null
                transactionLive.postValue(MusicTransaction(mediaItem,reason))
                when (contentType) {
                    "audiobook-content", "audiobookparent-content" -> observeMusicLinkForAudioBook(mediaItem)
                    "podcast-content", "podcastparent-content" -> observeMusicLinkForPodcast(mediaItem)
                    else -> observeMusicLinkForRecommended(mediaItem)
                }
            }
        }
    }

    /** Fetches the audio book link for the item and plays it. */
    fun observeMusicLinkForAudioBook(mediaItem: MediaItem?) {
        // The queue index comes from mediaId and the content id from extras. The favorite lookup
        // starts alongside the link request.
        val extras = mediaItem!!.mediaMetadata.extras
        val index = mediaItem.mediaId.toInt()
        val contextId = extras!!.getLong("id")

        observeFavFuckThisShit(contextId, mediaItem)

        if(ViewUtils.isNetworkAvailable()) {
            currentItemLive.postValue(player.getMediaItemAt(index))
            linkReadyLive.postValue(false)
            // Cancels a pending favorite toggle and any earlier link request, so an older request
            // still running does not go on to swap its link in.
            if (favoriteToggleJob.isActive) {
                favoriteToggleJob.cancel()
            }
            if (linkJob.isActive) {
                linkJob.cancel()
            }
            linkJob = Job()
            CoroutineScope(Dispatchers.IO + linkJob).launch {
                try {
                    // Clears needsRecommendation, so reaching the last loaded item does not
                    // trigger page loading after an audiobook fetch.
                    needsRecommendation = false
                    loadingLive.postValue(true)
                    when (val res = repository.getAudioBookLink(contextId)) {
                        is Result.Success -> {
                            loadingLive.postValue(false)
                            linkReadyLive.postValue(true)
                            val response = res.data
                            // Only the first link is used. A null response or null list skips the
                            // swap, and an empty list throws and ends in the catch.
                            response?.links?.let { links ->
                                val url = links[0].url
                                // The swap changes the player, so it runs on the main thread.
                                withContext(Dispatchers.Main) {
                                    AudioBookLinkPlayTask(
                                        this@MusicAudioService,
                                        index,
                                        url,
                                        response
                                    ).run()
                                }
                            }
                            // complete() ends linkJob's active state, which a plain Job() would
                            // otherwise keep after the coroutine finishes.
                            linkJob.complete()
                        }

                        is Result.Error -> {
                            // On error, the cleanup task skips to the next item. The listener
                            // reports that as a SEEK and, with autoPlayEnabled set, fetches its
                            // link; at the last item nothing happens.
                            loadingLive.postValue(false)
                            linkReadyLive.postValue(true)
                            withContext(Dispatchers.Main) {
                                AudioBookLinkCleanupTask(
                                    this@MusicAudioService
                                ).run()
                            }
                            linkJob.complete()
                        }

                        else -> {}
                    }
                } catch (t: Exception) {
                    // An exception clears loading but leaves linkReadyLive as last posted.
                    loadingLive.postValue(false)
                    val msg = "${t.message}"
                    if ("tvNonLauncher".equals("debug", ignoreCase = true)) {
                        Log.i("AppTag", msg)
                    }
                    linkJob.complete()
                }
            }
        }
    }

    /** Fetches the podcast link for the item and plays it. */
    fun observeMusicLinkForPodcast(mediaItem: MediaItem) {
        // Same flow as the audiobook fetch, using the podcast link request and the podcast tasks.
        val extras = mediaItem.mediaMetadata.extras
        val index = mediaItem.mediaId.toInt()
        val contextId = extras!!.getLong("id")

        observeFavFuckThisShit(contextId, mediaItem)

        if(ViewUtils.isNetworkAvailable()) {
            currentItemLive.postValue(player.getMediaItemAt(index))
            linkReadyLive.postValue(false)
            if (favoriteToggleJob.isActive) {
                favoriteToggleJob.cancel()
            }
            if (linkJob.isActive) {
                linkJob.cancel()
            }
            linkJob = Job()
            CoroutineScope(Dispatchers.IO + linkJob).launch {
                try {
                    needsRecommendation = false
                    loadingLive.postValue(true)
                    when (val res = repository.getPodcastLink(contextId)) {
                        is Result.Success -> {
                            loadingLive.postValue(false)
                            linkReadyLive.postValue(true)
                            val response = res.data
                            response?.links?.let { links ->
                                val url = links[0].url
                                withContext(Dispatchers.Main) {
                                    PodcastLinkPlayTask(
                                        this@MusicAudioService,
                                        index,
                                        url,
                                        response
                                    ).run()
                                }
                            }
                            linkJob.complete()
                        }

                        is Result.Error -> {
                            loadingLive.postValue(false)
                            linkReadyLive.postValue(true)
                            withContext(Dispatchers.Main) {
                                PodcastLinkCleanupTask(
                                    this@MusicAudioService
                                ).run()
                            }
                            linkJob.complete()
                        }

                        else -> {}
                    }
                } catch (t: Exception) {
                    loadingLive.postValue(false)
                    val msg = "${t.message}"
                    if ("tvNonLauncher".equals("debug", ignoreCase = true)) {
                        Log.i("AppTag", msg)
                    }
                    linkJob.complete()
                }
            }
        }
    }

    /** Fetches recommended music link */
    fun observeMusicLinkForRecommended(mediaItem: MediaItem?) {
        // Same flow, except the response carries one link, not a list. needsRecommendation is not
        // cleared at the start, and it is set true once the request returns.
        val extras = mediaItem!!.mediaMetadata.extras
        val index = mediaItem.mediaId.toInt()
        val contentId = extras!!.getLong("id")

        observeFavFuckThisShit(contentId, mediaItem)

        if(ViewUtils.isNetworkAvailable()) {
            currentItemLive.postValue(player.getMediaItemAt(index))
            linkReadyLive.postValue(false)
            if (favoriteToggleJob.isActive) {
                favoriteToggleJob.cancel()
            }
            if (linkJob.isActive) {
                linkJob.cancel()
            }
            linkJob = Job()
            CoroutineScope(Dispatchers.IO + linkJob).launch {
                try {
                    loadingLive.postValue(true)
                    when (val res = repository.getRecommendMusicLink(contentId)) {
                        is Result.Success -> {
                            loadingLive.postValue(false)
                            linkReadyLive.postValue(true)
                            val response = res.data
                            response?.link?.let { link ->
                                withContext(Dispatchers.Main) {
                                    MusicLinkPlayTask(
                                        this@MusicAudioService,
                                        index,
                                        link,
                                        response
                                    ).run()
                                }
                            }
                            needsRecommendation = true
                            linkJob.complete()
                        }

                        is Result.Error -> {
                            loadingLive.postValue(false)
                            needsRecommendation = true
                            linkReadyLive.postValue(true)
                            withContext(Dispatchers.Main) {
                                MusicLinkCleanupTask(
                                    this@MusicAudioService
                                ).run()
                            }
                            linkJob.complete()
                        }

                        else -> {}
                    }
                } catch (t: Exception) {
                    loadingLive.postValue(false)
                    val msg = "${t.message}"
                    if ("tvNonLauncher".equals("debug", ignoreCase = true)) {
                        Log.i("AppTag", msg)
                    }
                    linkJob.complete()
                }
            }
        }
    }

    /** Toggle favorite state for current track */
    fun toggleFavorite(mediaItem: MediaItem) {
        // isFavorite comes from the last lookup: when true the removal call is made, otherwise the
        // add call. Both use a "favorite" request and cancel a running toggle first; nothing
        // happens offline.
        if (isFavorite) {
            if(ViewUtils.isNetworkAvailable()) {
                if (favoriteToggleJob.isActive) {
                    favoriteToggleJob.cancel()
                }
                val request = ContentActivityRequest("favorite")
                favoriteToggleJob = Job()
                CoroutineScope(Dispatchers.IO + favoriteToggleJob).launch {
                    observeDisFavPost(mediaItem, request)
                }
            }
        } else {
            if(ViewUtils.isNetworkAvailable()) {
                if (favoriteToggleJob.isActive) {
                    favoriteToggleJob.cancel()
                }
                val request = ContentActivityRequest("favorite")
                favoriteToggleJob = Job()
                CoroutineScope(Dispatchers.IO + favoriteToggleJob).launch {
                    FavPostCoroutine(mediaItem, request)
                }
            }
        }
    }

    /**
     * Fetches the favorite state of a content id, stores it in isFavorite and posts it with the
     * item's mediaId. Its scope has no job field, so the link and toggle cancellations do not stop
     * it. Results other than success leave favoriteCheckLive false.
     */
    fun observeFavFuckThisShit(ofContentId: Long, mediaItem: MediaItem) {
        if(ViewUtils.isNetworkAvailable()) {
            favoriteCheckLive.postValue(false)
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    when (val res = repository.getContentActivity(ofContentId)) {
                        is Result.Success -> {
                            val response = res.data
                            favoriteCheckLive.postValue(true)
                            response?.isFavorite?.let { favorite ->
                                isFavorite = favorite
                                favoriteModelLive.postValue(MusicFavModel(favorite, mediaItem.mediaId, false))
                            }
                        }

                        else -> {}

                    }

                } catch (t: Exception) {
                    val msg = "${t.message}"
                    if ("tvNonLauncher".equals("debug", ignoreCase = true)) Log.i("AppTag", msg)
                }
            }
        }
    }

    /** Dispatch to correct loader by content type */
    fun playByType(mediaItem: MediaItem) {
        // Same preparation as the transition handler: closes the previous traffic record, zeroes
        // the timer and drops the invoice before fetching.
        resetPlayback()
        elapsedSeconds = 0L
        invoiceId = null

        when (contentType) {
            "audiobook-content", "audiobookparent-content" -> observeMusicLinkForAudioBook(mediaItem)
            "podcast-content", "podcastparent-content" -> observeMusicLinkForPodcast(mediaItem)
            else -> observeMusicLinkForRecommended(mediaItem)
        }
    }

    /**
     * Adds a player media item for each parcelable.
     */
    fun setMediaItems(parcelables: ArrayList<MusicContentParcelable>) {
        // Every item starts with an empty file link, which the play tasks overwrite. Ids come from
        // the player's count before each add, so 3 items on an empty player get 0, 1 and 2. Null
        // fields are left out of extras, and artist is the first agent's name or empty.
        parcelables.forEach { parcelable ->
            // Build metadata extras bundle
            val extras = Bundle().apply {
                putString("file link", "")
                parcelable.id?.toLong()?.let { putLong("id", it) }
                parcelable.imageUrl?.let { putString("image", it) }
                parcelable.duration?.toInt()?.let { putInt("duration", it) }
                parcelable.name?.let { putString("name", it) }
                parcelable.agents?.let { agents ->
                    if (agents.isEmpty()) putString("artist", "") else putString("artist", agents[0].name)
                }
            }

            // Create metadata
            val metaData = MediaMetadata.Builder()
                .setExtras(extras)
                .build()

            // Create media item
            val mediaItem = MediaItem.Builder()
                .setUri(parcelable.link?.let { Uri.parse(it) })
                .setMediaId(player.mediaItemCount.toString())
                .setMediaMetadata(metaData)
                .build()

            // Add to player
            player.addMediaItem(mediaItem)
        }
    }

    /** Stops the ticker, updates the traffic record and sends pending records */
    fun resetPlayback() {
        // The order matters: the ticker stops, the row gets its final bytes and seconds as
        // RUNNING, then it is marked DONE, and only then is the first pending row sent. With
        // invoiceId null, both updates do nothing.
        stopStatusTicker()
        updateTrafficStatus("STATUS_RUNNING")
        updateTrafficStatus("STATUS_DONE")
        flushPendingRecords()
    }

    fun pausePlayback() {
        // statusHandler is set only while the ticker runs. In that case the ticker stops and the
        // current bytes and seconds are saved as RUNNING; elapsedSeconds is kept.
        if (statusHandler != null) {
            stopStatusTicker()
            updateTrafficStatus("STATUS_RUNNING")
        }
        if (player.isPlaying) {
            player.playWhenReady = false
        }
    }

    /** Releases player to free resources */
    fun releasePlayer() {
        // The check allows calls before any onStartCommand, as from onDestroy.
        if (::player.isInitialized) {
            player.apply {
                playWhenReady = false
                release()
            }
        }
    }

    fun startStatusTicker() {
        // Only one handler at a time: a second call while ticking does nothing, so seconds are not
        // counted twice. The first tick comes one second after the start.
        if (statusHandler == null) {
            statusHandler = Handler(Looper.getMainLooper()).also { handler ->
                handler.postDelayed(statusTicker, 1_000)
            }
        }
    }

    fun stopStatusTicker() {
        statusHandler?.let { handler ->
            handler.removeCallbacks(statusTicker)
            // Also drops any other message on this handler. The handler is then cleared so the
            // next start creates a new one.
            handler.removeCallbacksAndMessages(null)
            statusHandler = null
        }
    }

    /**
     * Inserts a RUNNING row for the current invoice: title holds the invoice id, code the byte
     * count, text the seconds, token the product type, and rank 0. Does nothing while invoiceId is
     * null.
     */
    fun recordTraffic(code : Long, timeSpent : Long) {
        invoiceId?.let { ref ->
            // Ensure invoiceId exists

            val entity = ItemDetail().apply {
                title = ref.toString()
                this.code = code.toString()
                text = timeSpent.toString()
                extra = "STATUS_RUNNING"
                token = "PRODUCT_MUSIC"
                rank = 0
            }

            val dao = TorleTraDatabase.getInstance().dataUsageDao()

            dao.insert(entity)
        }
    }

    /**
     * Updates the traffic record of the current invoice with the given status.
     * STATUS_DONE only marks the existing record as done.
     */
    fun updateTrafficStatus(status: String) {
        // Rows are matched by title equal to the invoice id. Bytes are counted since startRxBytes:
        // a start of 1000000 and a current count of 1500000 gives 500000.
        invoiceId?.let { ref ->   // skip if no ref yet

            val dao = TorleTraDatabase.getInstance().dataUsageDao()

            val list = dao.getUsagesByProductType("PRODUCT_MUSIC")
            currentRxBytes = TrafficStats.getUidRxBytes(uid)

            val difResult = currentRxBytes - startRxBytes

            // DONE changes only the status of the matching row, by its priority key. Bytes and
            // seconds are not rewritten, and no row is created when none matches.
            if(status == "STATUS_DONE"){
                val target = list.find { it.title == ref.toString() }
                if (target != null) {
                    dao.updateStatus("STATUS_DONE", target.priority)
                }

            } else {
                // If there is no record yet, create a new one
                if(list.isNotEmpty()){
                // Other statuses rewrite the matching row with fresh bytes and seconds, keeping
                // its priority and rank. With no match, or no rows at all, a new row is inserted.
                val target = list.find { it.title == ref.toString() }
                if (target != null) {
                    // update existing record
                    val entity = ItemDetail().apply {
                        priority =  target.priority
                        this.title = target.title
                        this.code = difResult.toString()
                        this.text = elapsedSeconds.toString()
                        extra = status
                        token = "PRODUCT_MUSIC"
                        rank = target.rank
                    }
                    dao.update(entity)
                } else {
                    recordTraffic(difResult, elapsedSeconds)
                }
                } else {
                    recordTraffic(difResult, elapsedSeconds)
                }
            }
        }
    }

    /**
     * Sends only the first PRODUCT_MUSIC row per call, and only online. Unless isFirstRun is set,
     * it returns while the previous send job has not completed, so sends started here do not
     * overlap.
     */
    fun flushPendingRecords() {
        // Send the first pending record
        if (ViewUtils.isNetworkAvailable()) {
            val dao = TorleTraDatabase.getInstance().dataUsageDao()
            val list = dao.getUsagesByProductType("PRODUCT_MUSIC")
            if (list.isNotEmpty()) {
                val record = list[0]
                if (ViewUtils.isNetworkAvailable()) {
                    if (isFirstRun) {
                        isFirstRun = false
                    } else {
                        if (!recommendedJob.isCompleted) {
                            return
                        }
                    }

                    recommendedJob = Job()
                    CoroutineScope(Dispatchers.IO + recommendedJob).launch {
                        sendDataUsageJob(record)
                    }
                }
            }
        }
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        playingLive.postValue(isPlaying)
    }

    companion object {
        /** Finds the uid used for traffic stats and starts tracking when the device supports it. */
        @JvmStatic
        fun initTrafficStats(service: MusicAudioService) {
            // Looks up the uid of the package with that name among installed apps; if none
            // matches, uid keeps its value. Tracking starts only when the device reports total rx
            // and tx counters: the baseline is taken, a zero-byte row is written and the ticker is
            // started.
            val pm = service.packageManager
            val installedApplications = pm.getInstalledApplications(
                PackageManager.GET_META_DATA
            )
            for (info in installedApplications) {
                if (info.packageName == "com.fennolin.torletra.tv.nl") {
                    service.uid = info.uid
                    break
                }
            }
            val totalRxBytes = TrafficStats.getTotalRxBytes()
            val totalTxBytes = TrafficStats.getTotalTxBytes()
            if (totalRxBytes != TrafficStats.UNSUPPORTED.toLong() && totalTxBytes != TrafficStats.UNSUPPORTED.toLong()) {
                service.startRxBytes = TrafficStats.getUidRxBytes(service.uid)
                service.recordTraffic(0L, service.elapsedSeconds)
                service.startStatusTicker()
            } else if ("tvNonLauncher".equals("debug", ignoreCase = true)) {
                Log.i("AppTag", "this device does not support traffic stat monitoring.")
            }
        }
    }
}
