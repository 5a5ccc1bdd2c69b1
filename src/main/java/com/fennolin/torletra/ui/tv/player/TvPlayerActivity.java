/*
 * Reads the channel, programme, live flag, tab, section and start second from the intent, asks
 * TvViewModel for a stream link, and lets LinkResponseObserver handle the answer. Channel pages
 * for the drawer are requested with TvGetSectionLambda into channelsResult, which TvPlayerObserver
 * watches. ExoPlayer callbacks build the quality list at READY and flag errors for
 * progressRunnable to retry. Controller visibility depends on two holds, controlsLocked and
 * dialogOpen, and playbackState lets the play/pause key toggle. Back or Minimize ends the activity
 * with the channel, mode and position as its result.
 */
package com.fennolin.torletra.ui.tv.player;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.view.GravityCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.fennolin.torletra.components.view.CustomTextViewRegular;
import com.fennolin.torletra.data.model.others.exo.PlayerModel;
import com.fennolin.torletra.data.model.others.exo.Quality;
import com.fennolin.torletra.data.model.remote.response.GetTabMoreSectionsResponse;
import com.fennolin.torletra.tv.nl.R;
import com.fennolin.torletra.ui.tv.view_model.TvViewModel;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.ui.DefaultTrackNameProvider;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

import java.util.ArrayList;

import app.callback.TickCallback;
import app.core.resource.Result;
import app.exo.settings.SettingsDialogFragment;
import app.movie.callback.RangeListener;
import app.store.more.fetch.ViewUtils;
import app.tv.player.ui.ChannelListAdapter;
import app.tv.player.ui.ChannelScrollListener;
import app.tv.player.ui.ControlsShowClickListener;
import app.tv.player.ui.ControlsToggleClickListener;
import app.tv.player.ui.DrawerOpenClickListener;
import app.tv.player.ui.DrawerStateListener;
import app.tv.player.ui.ExitClickListener;
import app.tv.player.ui.ForwardFocusListener;
import app.tv.player.ui.ForwardSeekClickListener;
import app.tv.player.ui.InjectableActivity;
import app.tv.player.ui.LinkResponseObserver;
import app.tv.player.ui.LiveFocusListener;
import app.tv.player.ui.MinimizeFocusListener;
import app.tv.player.ui.OverlayClickListener;
import app.tv.player.ui.PauseFocusListener;
import app.tv.player.ui.PlayFocusListener;
import app.tv.player.ui.PlaylistFocusListener;
import app.tv.player.ui.QualityClickListener;
import app.tv.player.ui.RewindFocusListener;
import app.tv.player.ui.RewindSeekClickListener;
import app.tv.player.ui.SettingFocusListener;
import app.tv.player.ui.TvPlayerObserver;
import app.tv.viewmodel.jobs.TvGetSectionLambda;
import app.ui.binding.PlayerDrawerBinding;

/**
 * Full-screen player of a channel, live or one programme (catch-up), opened from the guide page
 * for a result. The drawer lists the channels of the row to switch to; Live jumps to the live
 * stream, Minimize goes back to the guide with the channel, programme and position reached.
 */
public final class TvPlayerActivity extends InjectableActivity implements Player.Listener, TickCallback,
        RangeListener, DialogInterface.OnDismissListener {

    public static final int UNSET_FLAG = 0;
    /**
     * Channels asked for per drawer request, passed to TvGetSectionLambda together with the offset
     * page.
     */
    public static final int PAGE_SIZE = 50;

    public PlayerDrawerBinding binding;
    public TvViewModel viewModel;

    public ImageButton exoRew;
    public ImageButton exoFwd;
    public ImageButton exoPlay;
    public ImageButton exoPause;
    public AppCompatImageView exoPlaylist;
    public AppCompatImageButton btnSetting;
    public AppCompatImageButton btnExoLive;
    public AppCompatImageButton btnExoMinimize;
    public CustomTextViewRegular tvQuality;
    public TextView tvHintList;
    public TextView tvHintLive;
    public TextView tvHintMinimize;
    public TextView tvHintQuality;

    /**
     * Null until a player is built; each use below checks for null first, and onDestroy releases
     * it and sets it back to null.
     */
    public ExoPlayer absPlayerInternal;
    /**
     * Read for the mapped video tracks at READY and given a bitrate cap when a quality is picked;
     * both uses skip when it is null.
     */
    public DefaultTrackSelector trackSelector;
    /**
     * One entry per video track, built at the first READY of a stream; onTick sets it to null so
     * the next READY reads the tracks of the new channel.
     */
    public ArrayList<Quality> qualities;
    /**
     * Dismissed by onRangeChanged after a quality is picked, when it is set.
     */
    public SettingsDialogFragment qualityDialog;
    public ChannelListAdapter adapter;
    /**
     * Handed to TvGetSectionLambda with every page request and observed by TvPlayerObserver from
     * onCreate.
     */
    public final MutableLiveData<Result<GetTabMoreSectionsResponse>> channelsResult = new MutableLiveData<>();

    /**
     * Filled from the intent in onCreate; channelId, isLive and epgId are returned by
     * finishWithResult, and startSecond is reset to 0 whenever playback switches to live.
     */
    public long channelId;
    public long epgId;
    public boolean isLive = true;
    public long sectionId;
    public long tabId;
    public long startSecond;

    /**
     * Offset of the next page of channels in the drawer.
     */
    public int page;
    /**
     * True while a page of channels loads.
     */
    public boolean pendingState;
    /**
     * Number of channels in the row, as the server counts them.
     */
    public long pendingTimestamp;

    public final String playingState = "playing";
    public final String pausedState = "paused";
    /**
     * Empty until the first play or pause, so the play/pause key does nothing before then: it only
     * toggles between the two named states.
     */
    public String playbackState = "";
    /**
     * Ten seconds in milliseconds that the controller stays up without input when no hold is
     * active.
     */
    public final int controllerTimeoutMs = 10 * 1000;
    /**
     * The drawer is open: the controls stay on screen.
     */
    public boolean controlsLocked;
    /**
     * A dialog is open: the controls stay on screen.
     */
    public boolean dialogOpen;
    /**
     * Set by onPlayerError and cleared by progressRunnable just before it prepares the stream
     * again.
     */
    public boolean hasPlaybackError;
    /**
     * What the last link request asked for: live or a programme.
     */
    public boolean playingLive;
    /**
     * onDestroy removes progressRunnable from it and sets it to null, which also stops the
     * runnable from posting itself again.
     */
    public Handler handler;

    /**
     * Once a second while the player screen lives: after a playback error it prepares the stream
     * again as soon as there is a connection.
     */
    public final Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            // A retry needs all three: an error seen, a player to prepare and a network; otherwise
            // the tick only reschedules itself.
            if (hasPlaybackError && absPlayerInternal != null && ViewUtils.isNetworkAvailable()) {
                // Cleared before preparing, so an error during this retry sets it again and the
                // next tick retries once more.
                hasPlaybackError = false;
                // animationTwo stays visible until onPlaybackStateChanged hides it at READY.
                ViewUtils.show(binding.animationTwo);
                absPlayerInternal.prepare();
                absPlayerInternal.play();
            }
            // Rescheduling depends on the handler still being set; once onDestroy clears it the
            // loop ends.
            if (handler != null) {
                handler.postDelayed(this, 1000L);
            }
        }
    };

    public final TvViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the display on during playback; onDestroy clears the flag again.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        binding = PlayerDrawerBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        viewModel = new ViewModelProvider(this).get(TvViewModel.class);

        exoRew = findViewById(R.id.exo_rew);
        exoFwd = findViewById(R.id.exo_ffwd);
        exoPlay = findViewById(R.id.exo_play);
        exoPause = findViewById(R.id.exo_pause);
        exoPlaylist = findViewById(R.id.exo_playlist);
        btnSetting = findViewById(R.id.btn_setting);
        btnExoLive = findViewById(R.id.btnExoLive);
        btnExoMinimize = findViewById(R.id.btnExoMinimize);
        tvQuality = findViewById(R.id.tv_quality);
        tvHintList = findViewById(R.id.tvHintList);
        tvHintLive = findViewById(R.id.tvHintLive);
        tvHintMinimize = findViewById(R.id.tvHintMinimize);
        tvHintQuality = findViewById(R.id.tvHintQuality);

        exoRew.setOnClickListener(new RewindSeekClickListener(this));
        exoFwd.setOnClickListener(new ForwardSeekClickListener(this));
        exoPlay.setOnClickListener(new ControlsToggleClickListener(this));
        exoPause.setOnClickListener(new ExitClickListener(this));
        exoPlaylist.setOnClickListener(new DrawerOpenClickListener(this));
        btnSetting.setOnClickListener(new QualityClickListener(this));
        btnExoLive.setOnClickListener(new ControlsShowClickListener(this));
        btnExoMinimize.setOnClickListener(new OverlayClickListener(this));
        exoRew.setOnFocusChangeListener(new RewindFocusListener(this));
        exoFwd.setOnFocusChangeListener(new ForwardFocusListener(this));
        exoPlay.setOnFocusChangeListener(new PlayFocusListener(this));
        exoPause.setOnFocusChangeListener(new PauseFocusListener(this));
        exoPlaylist.setOnFocusChangeListener(new PlaylistFocusListener(this));
        btnSetting.setOnFocusChangeListener(new SettingFocusListener(this));
        btnExoLive.setOnFocusChangeListener(new LiveFocusListener(this));
        btnExoMinimize.setOnFocusChangeListener(new MinimizeFocusListener(this));

        binding.drawerLayout.addDrawerListener(new DrawerStateListener(this));
        // A single column, so the channel grid reads as a vertical list.
        binding.verticalGrid.setNumColumns(1);
        binding.verticalGrid.addOnScrollListener(new ChannelScrollListener(this, binding.verticalGrid.getLayoutManager()));
        // Starts empty; channel pages fill it later through the observer.
        adapter = new ChannelListAdapter(new ArrayList<>(), this);
        binding.verticalGrid.setAdapter(adapter);

        Intent intent = getIntent();
        // Missing extras fall back to 0, or to true for is live, so an intent without extras opens
        // the live stream of channel 0 at the start.
        channelId = intent.getLongExtra("channel id", 0L);
        epgId = intent.getLongExtra("epg id", 0L);
        isLive = intent.getBooleanExtra("is live", true);
        sectionId = intent.getLongExtra("section id", 0L);
        tabId = intent.getLongExtra("tab id", 0L);
        startSecond = intent.getLongExtra("start second", 0L);

        // The link answer is handled by LinkResponseObserver and the drawer pages by
        // TvPlayerObserver.
        viewModel.playerLinkState.observe(this, new LinkResponseObserver(this));
        channelsResult.observe(this, new TvPlayerObserver(this));
        // requestLink sets playingLive to isLive, so refreshLiveControls right after it only sets
        // the Live button and does not ask for the link again.
        requestLink();
        refreshLiveControls();
    }

    /**
     * The live stream, or the programme epgId.
     */
    public final void requestLink() {
        // Set before the network check: with no connection nothing is requested, yet playingLive
        // still takes the new mode.
        playingLive = isLive;
        if (ViewUtils.isNetworkAvailable(this)) {
            viewModel.getLinkForTVPLAYER(channelId, isLive ? null : epgId);
        }
    }

    /**
     * Live shows no live button; when a programme plays and Live was chosen, the live stream is
     * requested.
     */
    public final void refreshLiveControls() {
        // Example: a programme plays, so playingLive is false; isLive then becomes true,
        // startSecond drops to 0 and the live link is requested, which makes playingLive true so
        // later calls only update the button.
        btnExoLive.setVisibility(isLive ? View.GONE : View.VISIBLE);
        if (isLive && !playingLive) {
            startSecond = 0L;
            requestLink();
        }
    }

    /**
     * The next page of the row's channels for the drawer (page is the offset).
     */
    public final void loadChannelEpg(boolean loadMore) {
        if (ViewUtils.isNetworkAvailable(this)) {
            // Each call asks for PAGE_SIZE channels at offset page; page itself is not changed
            // here.
            new TvGetSectionLambda(channelsResult, viewModel, tabId, sectionId, PAGE_SIZE, page).start();
        }
    }

    /**
     * Each call builds a new data source factory with the user agent "TorleTra" and wraps the URI
     * in an HLS media source.
     */
    public final MediaSource buildHlsSource(Uri uri) {
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(this, "TorleTra");
        return new HlsMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(uri));
    }

    public final void play() {
        if (absPlayerInternal == null) {
            return;
        }
        absPlayerInternal.play();
        // playbackState records the choice so the play/pause key can toggle from it.
        playbackState = playingState;
        showPauseButton();
    }

    public final void pause() {
        if (absPlayerInternal == null) {
            return;
        }
        absPlayerInternal.pause();
        playbackState = pausedState;
        exoPause.setVisibility(View.GONE);
        exoPlay.setVisibility(View.VISIBLE);
        // Focus moves to the button now on screen, since the hidden pause button can no longer
        // take it.
        exoPlay.requestFocus();
    }

    public final void showPauseButton() {
        exoPlay.setVisibility(View.GONE);
        exoPause.setVisibility(View.VISIBLE);
        exoPause.requestFocus();
    }

    /**
     * While the drawer or a dialog is open the controls stay on screen.
     */
    public final void updateControllerVisibility() {
        if (!controlsLocked && !dialogOpen) {
            // The normal controller: hides after the timeout, hides on touch and shows itself when
            // playback needs it.
            binding.playerView.setControllerShowTimeoutMs(controllerTimeoutMs);
            binding.playerView.setControllerHideOnTouch(true);
            binding.playerView.setControllerAutoShow(true);
        } else {
            // A timeout of 0 keeps the controller on screen until hidden explicitly, so it stays
            // while a hold is active.
            binding.playerView.setControllerShowTimeoutMs(0);
            binding.playerView.setControllerHideOnTouch(false);
            binding.playerView.setControllerAutoShow(false);
        }
    }

    /**
     * "HD" for 720p, "FHD" for 1080p, nothing otherwise; a bad index leaves all as it is.
     */
    public final void updateQualityLabel(int index) {
        // Also covers the time before the first READY, when qualities is still null.
        if (qualities == null || index < 0 || index >= qualities.size()) {
            return;
        }
        PlayerModel model = viewModel.getOrCreatePlayerModel();
        model.setQuality(qualities.get(index).getTrackQuality());
        model.setBitrate(qualities.get(index).getTrackBitrate());
        // The stored quality is tested for HD or FHD itself, then through its label from
        // ViewUtils.qualityLabel; INVISIBLE rather than GONE keeps the label's space in the
        // layout.
        String label = ViewUtils.qualityLabel(model.getQuality());
        if ("HD".equalsIgnoreCase(model.getQuality()) || "720p".equalsIgnoreCase(label)) {
            tvQuality.setVisibility(View.VISIBLE);
            tvQuality.setText("HD");
        } else if ("FHD".equalsIgnoreCase(model.getQuality()) || "1080p".equalsIgnoreCase(label)) {
            tvQuality.setVisibility(View.VISIBLE);
            tvQuality.setText("FHD");
        } else {
            tvQuality.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Goes back to the guide with the channel, live or programme, and the position reached.
     */
    public final void finishWithResult() {
        Intent data = new Intent();
        data.putExtra("channel id", channelId);
        data.putExtra("is live", isLive);
        data.putExtra("epg id", epgId);
        // Position in milliseconds from ExoPlayer, or 0 when no player exists.
        data.putExtra("stopped second", absPlayerInternal != null ? absPlayerInternal.getCurrentPosition() : 0L);
        setResult(RESULT_OK, data);
        finish();
    }

    /**
     * A channel picked in the drawer plays live.
     */
    @Override
    public void onTick(long selectedChannelId) {
        binding.drawerLayout.closeDrawer(GravityCompat.START);
        channelId = selectedChannelId;
        isLive = true;
        startSecond = 0L;
        // Clearing the list makes the next READY read the tracks of the new channel's stream.
        qualities = null;
        requestLink();
        refreshLiveControls();
    }

    /**
     * Quality (type 2): caps the bitrate at the chosen track.
     */
    @Override
    public void onRangeChanged(int index, int type) {
        // Other types only release the dialog hold below.
        if (type == 2) {
            updateQualityLabel(index);
            PlayerModel model = viewModel.getOrCreatePlayerModel();
            // No cap is applied without a track selector or a bitrate for the chosen track.
            if (trackSelector != null && model.getBitrate() != null) {
                // The maximum video bitrate becomes the chosen track's bitrate, and forcing the
                // highest supported bitrate makes selection take the best track under that cap.
                trackSelector.setParameters(trackSelector.buildUponParameters()
                        .setMaxVideoBitrate(model.getBitrate())
                        .setForceHighestSupportedBitrate(true));
            }
            // Stored in the shared PlayerModel so the chosen index can be found again.
            model.setLastSelectedQualityIndex(index);
            if (qualityDialog != null) {
                qualityDialog.dismiss();
            }
        }
        // Reached for every type, so any range change clears the dialog hold.
        dialogOpen = false;
        updateControllerVisibility();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        dialogOpen = false;
        updateControllerVisibility();
    }

    /**
     * On the first READY the qualities are read from the video tracks ("W × H, …").
     */
    @Override
    public void onPlaybackStateChanged(int state) {
        if (state == Player.STATE_READY) {
            ViewUtils.hide(binding.animationTwo);
            // Built once per stream: only when the list is null or empty and mapped track info is
            // available.
            if ((qualities == null || qualities.isEmpty()) && trackSelector != null
                    && trackSelector.getCurrentMappedTrackInfo() != null) {
                qualities = new ArrayList<>();
                MappingTrackSelector.MappedTrackInfo info = trackSelector.getCurrentMappedTrackInfo();
                DefaultTrackNameProvider names = new DefaultTrackNameProvider(getResources());
                for (int renderer = 0; renderer < info.getRendererCount(); renderer++) {
                    if (info.getRendererType(renderer) != C.TRACK_TYPE_VIDEO) {
                        continue;
                    }
                    TrackGroupArray groups = info.getTrackGroups(renderer);
                    for (int group = 0; group < groups.length; group++) {
                        for (int track = 0; track < groups.get(group).length; track++) {
                            String name = names.getTrackName(groups.get(group).getFormat(track));
                            // Example: a name "1280 × 720, 2.50 Mbps" ends at the comma, and the
                            // text after "×", trimmed, gives "720" paired with the format's
                            // bitrate; a name without a separator is cut at its end.
                            int end = name.indexOf(",");
                            if (end < 0) {
                                end = name.indexOf("\u060c");
                            }
                            if (end < 0) {
                                end = name.length();
                            }
                            // Without "×" in the name, indexOf gives -1, so the substring starts
                            // at 0 and takes the whole text before the separator.
                            qualities.add(new Quality(name.substring(name.indexOf("\u00d7") + 1, end).trim(),
                                    groups.get(group).getFormat(track).bitrate));
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onPlayerError(PlaybackException error) {
        // Only flags the error; the retry is left to progressRunnable.
        hasPlaybackError = true;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // The first D-pad press while the controller is not fully visible brings it up with focus
        // on the pause button; the event still goes on to super below.
        if (event.getAction() == KeyEvent.ACTION_DOWN && !binding.playerView.isControllerFullyVisible()
                && (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_CENTER || event.getKeyCode() == KeyEvent.KEYCODE_DPAD_UP
                || event.getKeyCode() == KeyEvent.KEYCODE_DPAD_DOWN || event.getKeyCode() == KeyEvent.KEYCODE_DPAD_LEFT
                || event.getKeyCode() == KeyEvent.KEYCODE_DPAD_RIGHT)) {
            binding.playerView.showController();
            exoPause.requestFocus();
        }
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_MEDIA_PLAY) {
            play();
        }
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_MEDIA_PAUSE) {
            pause();
        }
        // Toggles on key up using playbackState; while it is still empty the key does nothing.
        if (event.getAction() == KeyEvent.ACTION_UP && event.getKeyCode() == KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE) {
            if (pausedState.equals(playbackState)) {
                play();
            } else if (playingState.equals(playbackState)) {
                pause();
            }
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * Back closes the drawer first, then returns to the guide like Minimize.
     */
    @Override
    public void onBackPressed() {
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START);
            return;
        }
        finishWithResult();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (absPlayerInternal != null) {
            // Playback halts while the screen is paused and continues in onResume without
            // preparing the stream again.
            absPlayerInternal.setPlayWhenReady(false);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (absPlayerInternal != null) {
            absPlayerInternal.setPlayWhenReady(true);
        }
    }

    @Override
    protected void onDestroy() {
        if (handler != null) {
            handler.removeCallbacks(progressRunnable);
            handler = null;
        }
        if (absPlayerInternal != null) {
            // The view is detached before release so it no longer points at the released player.
            binding.playerView.setPlayer(null);
            absPlayerInternal.release();
            absPlayerInternal = null;
        }
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onDestroy();
    }
}
