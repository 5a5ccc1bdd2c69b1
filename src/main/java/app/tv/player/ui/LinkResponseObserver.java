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

import f.f.a.b.e2;
import f.f.a.b.f1;
import f.f.a.b.g3.l0;
import f.f.a.b.j3.i0;
import f.f.a.b.q2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Drives the player from the link Result. Loading shows the loader and Error hides it, refreshing
 * the token on 401. Success with a non-null HLS URL starts playback.
 */
public final class LinkResponseObserver implements e.r.w {
    public final TvPlayerActivity activity;

    public LinkResponseObserver(TvPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(Object result) {
        TvPlayerActivity host = activity;
        Result resource = (Result) result;
        int unsetFlag = TvPlayerActivity.UNSET_FLAG;
        Intrinsics.checkNotNullParameter(host, "this$0");
        // A Success with null data leaves the loader showing. One with a null HLS URL only hides
        // the loader and starts nothing.
        if (resource instanceof Result.Success) {
            TvLinkResponse linkResponse = (TvLinkResponse) ((Result.Success) resource).data;
            if (linkResponse != null) {
                PlayerDrawerBinding playerDrawerBinding = host.binding;
                if (playerDrawerBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                LottieAnimationView lottieAnimationView = playerDrawerBinding.animationTwo;
                Intrinsics.checkNotNullExpressionValue(lottieAnimationView, "binding.loaderTv");
                ViewUtils.hide(lottieAnimationView);
                final String url = linkResponse.getHls();
                if (url != null) {
                    // Runs before the player is built or reloaded, so on a first playback only the
                    // quality label is reset.
                    e2 mediaPlayerCore = host.absPlayerInternal;
                    if (mediaPlayerCore != null) {
                        mediaPlayerCore.O(0);
                    }
                    host.updateQualityLabel(0);
                    PlayerDrawerBinding playerDrawerBinding2 = host.binding;
                    if (playerDrawerBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Controller settings are reapplied on every successful link, so a changed
                    // controllerTimeoutMs takes effect on the next stream.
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
                    // The player and its track selector are built once per activity. Later links
                    // reuse the same player and only replace its media source.
                    if (host.absPlayerInternal == null) {
                        // first playback: build the player with its own track selector
                        f.f.a.b.i3.f_2.b builder = new f.f.a.b.i3.f_2.b();
                        host.trackSelector = new f.f.a.b.i3.h_2(host, builder);
                        f1.b builder2 = new f1.b(host);
                        f.f.a.b.i3.l_2 trackSelector = host.trackSelector;
                        Intrinsics.checkNotNull(trackSelector);
                        // Each builder step is guarded on builder2.r still being false, and r is
                        // set just before building, so this builder cannot produce a second
                        // player.
                        i0.p(!builder2.r);
                        builder2.e = new f.f.a.b.e_2(trackSelector);
                        i0.p(!builder2.r);
                        builder2.r = true;
                        q2 build = new q2(builder2);
                        Intrinsics.checkNotNullExpressionValue(build, "builder.build()");
                        host.absPlayerInternal = build;
                        Uri parse = Uri.parse(url);
                        Intrinsics.checkNotNullExpressionValue(parse, "parse(url)");
                        l0 hlsSource = host.buildHlsSource(parse);

                        f1 mediaPlayerCore2 = host.absPlayerInternal;
                        if (mediaPlayerCore2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("absPlayerInternal");
                            throw null;
                        }
                        mediaPlayerCore2.d(hlsSource);

                        e2 mediaPlayerCore3 = host.absPlayerInternal;
                        if (mediaPlayerCore3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("absPlayerInternal");
                            throw null;
                        }
                        mediaPlayerCore3.f();

                        e2 mediaPlayerCore4 = host.absPlayerInternal;
                        if (mediaPlayerCore4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("absPlayerInternal");
                            throw null;
                        }
                        mediaPlayerCore4.i(true);

                        e2 mediaPlayerCore5 = host.absPlayerInternal;
                        if (mediaPlayerCore5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("absPlayerInternal");
                            throw null;
                        }
                        // host.startSecond is passed only when the player is first built; the
                        // reload branch below does not use it.
                        mediaPlayerCore5.R(host.startSecond);

                        e2 mediaPlayerCore6 = host.absPlayerInternal;
                        if (mediaPlayerCore6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("absPlayerInternal");
                            throw null;
                        }
                        // The activity is registered with the player only on this path, so it is
                        // attached once however many links arrive.
                        mediaPlayerCore6.m(host);

                        PlayerDrawerBinding playerDrawerBinding6 = host.binding;
                        if (playerDrawerBinding6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        StyledPlayerView styledPlayerView = playerDrawerBinding6.playerView;
                        f1 mediaPlayerCore7 = host.absPlayerInternal;
                        if (mediaPlayerCore7 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("absPlayerInternal");
                            throw null;
                        }
                        // The view gets the player last, after the source and settings are in
                        // place.
                        styledPlayerView.setPlayer(mediaPlayerCore7);
                    } else {
                        Uri parse2 = Uri.parse(url);
                        Intrinsics.checkNotNullExpressionValue(parse2, "parse(url)");
                        l0 hlsSource2 = host.buildHlsSource(parse2);

                        f1 mediaPlayerCore8 = host.absPlayerInternal;
                        if (mediaPlayerCore8 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("absPlayerInternal");
                            throw null;
                        }
                        mediaPlayerCore8.d(hlsSource2);
                        e2 mediaPlayerCore9 = host.absPlayerInternal;
                        if (mediaPlayerCore9 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("absPlayerInternal");
                            throw null;
                        }
                        mediaPlayerCore9.f();
                        e2 mediaPlayerCore10 = host.absPlayerInternal;
                        if (mediaPlayerCore10 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("absPlayerInternal");
                            throw null;
                        }
                        mediaPlayerCore10.g();
                    }
                    // The playing state and pause button are applied both before focus moves to
                    // exoPause and again after it.
                    host.playbackState = host.playingState;
                    host.showPauseButton();

                    // The progress runnable is posted only when no handler exists yet, so repeated
                    // links never start a second loop. The first tick comes after 1000 ms.
                    if (host.handler == null) {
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
                    // Focus moves to the pause button so D-pad input lands on the playback
                    // controls once the stream starts.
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
            // Only code 401 triggers a token refresh. Any other or null code just hides the
            // loader.
            Integer errorCode = ((Result.Error) resource).code;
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
            ViewUtils.show(lottieAnimationView3);
        }
    }
}
