/*
 * Reacts to each TvLink Result for MiddleChannelFragment. Loading shows the loader, Error hides it
 * and shows an error dialog, and Success hides it after starting the returned HLS stream. The
 * fragment's ExoPlayer is created and attached to the player view only on the first stream and
 * reused afterwards. After playback starts, the observer seeks to the fragment's stoppedSecond and
 * clears it, then starts the update timer once per handler.
 */
package app.tv.channel.middle;

import android.net.Uri;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import com.airbnb.lottie.LottieAnimationView;
import com.fennolin.torletra.data.model.remote.response.TvLinkResponse;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.ui.StyledPlayerView;

import app.core.resource.DialogHelper;
import app.core.resource.Result;
import app.store.more.fetch.ViewUtils;
import app.ui.binding.FragmentGuideBinding;

public final class TvLinkObserver implements
        Observer {

    public final MiddleChannelFragment fragment;

    public TvLinkObserver(@NonNull MiddleChannelFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object obj) {
        MiddleChannelFragment fragment = this.fragment;
        Result result = (Result) obj;
        if (result instanceof Result.Success) {
            TvLinkResponse response = (TvLinkResponse) ((Result.Success) result).data;
            if (response != null) {
                String hls = response.getHls();
                if (hls != null) {
                    // A new player is attached to playerIPTVMiddle only here; a reused player is
                    // already attached, so the else branch only swaps the media source.
                    ExoPlayer player = fragment.absPlayerInternal;
                    if (player == null) {
                        fragment.absPlayerInternal = new ExoPlayer.Builder(fragment.requireActivity()).build();
                        Uri uri = Uri.parse(hls);
                        MediaSource mediaSource = fragment.buildMediaSource(uri);
                        fragment.absPlayerInternal.setMediaSource(mediaSource);
                        fragment.absPlayerInternal.prepare();
                        fragment.absPlayerInternal.setPlayWhenReady(true);
                        fragment.absPlayerInternal.addListener(fragment);
                        FragmentGuideBinding binding = fragment.binding;
                        StyledPlayerView playerView = binding.playerIPTVMiddle;
                        playerView.setPlayer(fragment.absPlayerInternal);
                    } else {
                        Uri uri = Uri.parse(hls);
                        player.setMediaSource(fragment.buildMediaSource(uri));
                        fragment.absPlayerInternal.prepare();
                        fragment.absPlayerInternal.setPlayWhenReady(true);
                        fragment.absPlayerInternal.addListener(fragment);
                    }
                    // stoppedSecond is cleared after the seek so that later streams start at 0
                    // unless a new result sets it again.
                    fragment.absPlayerInternal.seekTo(fragment.stoppedSecond);
                    fragment.stoppedSecond = 0L;
                    // The handler is created once; later successes find it non-null and do not
                    // post updateRunnable again, so only the first post is scheduled from here,
                    // 1000 ms out.
                    if (fragment.handler == null) {
                        Handler handler = new Handler();
                        fragment.handler = handler;
                        handler.postDelayed(fragment.updateRunnable, 1000L);
                    }
                }
            }
            // The loader is hidden on any Success, even when the response or its HLS link is null
            // and nothing plays.
            FragmentGuideBinding binding = fragment.binding;
            LottieAnimationView loader = binding.loaderMiddleChannel;
            ViewUtils.hide(loader);
        } else if (result instanceof Result.Error) {
            FragmentGuideBinding binding = fragment.binding;
            LottieAnimationView loader = binding.loaderMiddleChannel;
            ViewUtils.hide(loader);
            Result.Error error = (Result.Error) result;
            DialogHelper.showErrorForFragment(fragment, error.code, error.errorResponseBody, error.exception);
        } else if (result instanceof Result.Loading) {
            FragmentGuideBinding binding = fragment.binding;
            LottieAnimationView loader = binding.loaderMiddleChannel;
            ViewUtils.show(loader);
        }
    }
}
