/*
 * Reacts to the result of a stream-link request for the player screen. Loading shows the loader
 * animation. Error hides it and, on code 401, asks the activity to refresh its token. Success
 * hides it and, when the response carries an HLS URL, configures the player view's controller. It
 * then either builds an ExoPlayer on first playback or swaps the media source on the existing one,
 * and both paths mark the state as playing, start the progress handler once and focus the pause
 * button.
 */
package app.tv.player.ui;

import android.net.Uri;
import android.os.Handler;
import android.widget.ImageButton;

import com.airbnb.lottie.LottieAnimationView;
import com.fennolin.torletra.data.model.remote.response.TvLinkResponse;
import com.fennolin.torletra.ui.tv.player.TvPlayerActivity;
import com.google.android.exoplayer2.ui.StyledPlayerView;

import app.core.resource.Result;
import app.store.more.fetch.ViewUtils;
import app.ui.binding.PlayerDrawerBinding;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.source.MediaSource;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;

/**
 * Raw Observer: onChanged receives an Object and casts it to Result, so delivering any other type
 * throws ClassCastException.
 */
public final class LinkResponseObserver implements Observer {
    public final TvPlayerActivity activity;

    public LinkResponseObserver(TvPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object result) {
        TvPlayerActivity host = activity;
        Result resource = (Result) result;
        int unsetFlag = TvPlayerActivity.UNSET_FLAG;
        // Throws if this observer was constructed with a null activity, before any result is
        // inspected.
        Intrinsics.checkNotNullParameter(host, "this$0");
        if (resource instanceof Result.Success) {
            // The payload is cast to TvLinkResponse; a null response skips everything, leaving the
            // loader in whatever state it had.
            TvLinkResponse linkResponse = (TvLinkResponse) ((Result.Success) resource).data;
            if (linkResponse != null) {
                PlayerDrawerBinding playerDrawerBinding = host.binding;
                if (playerDrawerBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                LottieAnimationView lottieAnimationView = playerDrawerBinding.animationTwo;
                Intrinsics.checkNotNullExpressionValue(lottieAnimationView, "binding.loaderTv");
                // The loader hides as soon as a response arrives, even one without an HLS URL.
                ViewUtils.hide(lottieAnimationView);
                final String url = linkResponse.getHls();
                // Without an HLS URL nothing is played and the controller settings are left
                // unchanged.
                if (url != null) {
                    Player mediaPlayerCore = host.absPlayerInternal;
                    if (mediaPlayerCore != null) {
                        // Repeat mode 0 is Player.REPEAT_MODE_OFF, so the stream does not loop; on
                        // first playback the player is still null and this is skipped.
                        mediaPlayerCore.setRepeatMode(0);
                    }
                    host.updateQualityLabel(0);
                    PlayerDrawerBinding playerDrawerBinding2 = host.binding;
                    if (playerDrawerBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    playerDrawerBinding2.playerView.setUseController(true);
                    PlayerDrawerBinding playerDrawerBinding3 = host.binding;
                    if (playerDrawerBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    playerDrawerBinding3.playerView.setShowSubtitleButton(true);
                    PlayerDrawerBinding playerDrawerBinding4 = host.binding;
                    if (playerDrawerBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    playerDrawerBinding4.playerView.setControllerAutoShow(true);
                    PlayerDrawerBinding playerDrawerBinding5 = host.binding;
                    if (playerDrawerBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    playerDrawerBinding5.playerView.setControllerShowTimeoutMs(host.controllerTimeoutMs);
                    if (host.absPlayerInternal == null) {
                        // first playback: build the player with its own track selector
                        AdaptiveTrackSelection.Factory builder = new AdaptiveTrackSelection.Factory();
                        // Adaptive track selection lets the selector switch between the stream's
                        // HLS variants while playing.
                        host.trackSelector = new DefaultTrackSelector(host, builder);
                        ExoPlayer.Builder builder2 = new ExoPlayer.Builder(host);
                        MappingTrackSelector trackSelector = host.trackSelector;
                        Intrinsics.checkNotNull(trackSelector);
                        // Each builder step checks that build() has not been called yet, and
                        // build() marks the builder as used, so this builder cannot produce a
                        // second player.
                        builder2.setTrackSelector(trackSelector);
                        ExoPlayer build = builder2.build();
                        Intrinsics.checkNotNullExpressionValue(build, "builder.build()");
                        // Stored before use so every later step here, and the else branch on later
                        // links, works on this same player.
                        host.absPlayerInternal = build;
                        Uri parse = Uri.parse(url);
                        Intrinsics.checkNotNullExpressionValue(parse, "parse(url)");
                        MediaSource hlsSource = host.buildHlsSource(parse);

                        ExoPlayer mediaPlayerCore2 = host.absPlayerInternal;
                        if (mediaPlayerCore2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("absPlayerInternal");
                            throw null;
                        }
                        // Order matters: the source is set before prepare loads it, and
                        // playWhenReady starts playback once it is ready.
                        mediaPlayerCore2.setMediaSource(hlsSource);

                        Player mediaPlayerCore3 = host.absPlayerInternal;
                        if (mediaPlayerCore3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("absPlayerInternal");
                            throw null;
                        }
                        mediaPlayerCore3.prepare();

                        Player mediaPlayerCore4 = host.absPlayerInternal;
                        if (mediaPlayerCore4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("absPlayerInternal");
                            throw null;
                        }
                        mediaPlayerCore4.setPlayWhenReady(true);

                        Player mediaPlayerCore5 = host.absPlayerInternal;
                        if (mediaPlayerCore5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("absPlayerInternal");
                            throw null;
                        }
                        // seekTo(long) treats its argument as a position in milliseconds within
                        // the current window.
                        mediaPlayerCore5.seekTo(host.startSecond);

                        Player mediaPlayerCore6 = host.absPlayerInternal;
                        if (mediaPlayerCore6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("absPlayerInternal");
                            throw null;
                        }
                        // The activity is added as a player listener only here, once per created
                        // player, so later links that reuse the player do not register it twice.
                        mediaPlayerCore6.addListener(host);

                        PlayerDrawerBinding playerDrawerBinding6 = host.binding;
                        if (playerDrawerBinding6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        StyledPlayerView styledPlayerView = playerDrawerBinding6.playerView;
                        ExoPlayer mediaPlayerCore7 = host.absPlayerInternal;
                        if (mediaPlayerCore7 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("absPlayerInternal");
                            throw null;
                        }
                        // Attaching the player lets the controller configured above drive it.
                        styledPlayerView.setPlayer(mediaPlayerCore7);
                    } else {
                        // Later links reuse the player: the new source replaces the old one,
                        // prepare reloads and play resumes; no seek is made and no listener is
                        // added.
                        Uri parse2 = Uri.parse(url);
                        Intrinsics.checkNotNullExpressionValue(parse2, "parse(url)");
                        MediaSource hlsSource2 = host.buildHlsSource(parse2);

                        ExoPlayer mediaPlayerCore8 = host.absPlayerInternal;
                        if (mediaPlayerCore8 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("absPlayerInternal");
                            throw null;
                        }
                        mediaPlayerCore8.setMediaSource(hlsSource2);
                        Player mediaPlayerCore9 = host.absPlayerInternal;
                        if (mediaPlayerCore9 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("absPlayerInternal");
                            throw null;
                        }
                        mediaPlayerCore9.prepare();
                        Player mediaPlayerCore10 = host.absPlayerInternal;
                        if (mediaPlayerCore10 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("absPlayerInternal");
                            throw null;
                        }
                        mediaPlayerCore10.play();
                    }
                    host.playbackState = host.playingState;
                    host.showPauseButton();

                    // The handler is created once per activity, so later links do not post a
                    // second progressRunnable; its first run comes 1000 ms after playback starts.
                    if (host.handler == null) {
                        // The no-argument Handler uses the Looper of the thread running onChanged.
                        Handler handler = new Handler();
                        host.handler = handler;
                        Intrinsics.checkNotNull(handler);
                        handler.postDelayed(host.progressRunnable, 1000L);
                    }
                    ImageButton imageButton = host.exoPause;
                    if (imageButton == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("exoPause");
                        throw null;
                    }
                    imageButton.requestFocus();

                    host.playbackState = host.playingState;
                    host.showPauseButton();
                }
            }
        } else if (resource instanceof Result.Error) {
            PlayerDrawerBinding playerDrawerBinding7 = host.binding;
            if (playerDrawerBinding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            LottieAnimationView lottieAnimationView2 = playerDrawerBinding7.animationTwo;
            Intrinsics.checkNotNullExpressionValue(lottieAnimationView2, "binding.loaderTv");
            ViewUtils.hide(lottieAnimationView2);
            Integer errorCode = ((Result.Error) resource).code;
            // Only 401 triggers a token refresh; other codes or a null code just leave the loader
            // hidden, and the link is not requested again here.
            if (errorCode != null && errorCode.intValue() == 401) {
                host.refreshToken();
            }
        } else if (resource instanceof Result.Loading) {
            PlayerDrawerBinding playerDrawerBinding8 = host.binding;
            if (playerDrawerBinding8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            LottieAnimationView lottieAnimationView3 = playerDrawerBinding8.animationTwo;
            Intrinsics.checkNotNullExpressionValue(lottieAnimationView3, "binding.loaderTv");
            // Loading only shows the loader; the player and controller are untouched.
            ViewUtils.show(lottieAnimationView3);
        }
    }
}
