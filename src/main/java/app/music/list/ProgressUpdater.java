/*
 * Polls playback progress for the fragment. Each run reads the bound service's player position and
 * duration, writes a whole-number percentage into binding.progressBar, and schedules the next run
 * on fragment.handler. binding, musicService, handler and progressRunnable must all be set on the
 * fragment, or the run stops with UninitializedPropertyAccessException.
 */
package app.music.list;

import android.os.Handler;
import android.widget.ProgressBar;

import com.fennolin.torletra.ui.music.player.view.interfaces.MusicAudioService;

import app.ui.binding.MainPlayerBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * Updates progressBar, then posts fragment.progressRunnable again after 500 ms.
 */
public final class ProgressUpdater implements Runnable {
    public final MusicMiddleFragment fragment;

    @Override
    public final void run() {
        MusicMiddleFragment fragment = this.fragment;
        int initialMode = MusicMiddleFragment.INITIAL_MODE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        MainPlayerBinding binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ProgressBar progressBar = binding.progressBar;
        MusicAudioService musicAudioService = fragment.musicService;
        if (musicAudioService == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mService");
            throw null;
        }
        // Position is multiplied by 100 before dividing so that integer division keeps whole
        // percents. For example, 30000 ms of 120000 ms gives 3000000 / 120000 = 25.
        long position = musicAudioService.getPlayer().getCurrentPosition() * 100;
        MusicAudioService musicAudioService2 = fragment.musicService;
        if (musicAudioService2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mService");
            throw null;
        }
        // A duration of zero makes this long division throw ArithmeticException. The int cast
        // applies only to the quotient.
        progressBar.setProgress((int) (position / musicAudioService2.getPlayer().getDuration()));
        Handler handler = fragment.handler;
        if (handler == null) {
            Intrinsics.throwUninitializedPropertyAccessException("handler");
            throw null;
        }
        Runnable runnable = fragment.progressRunnable;
        if (runnable == null) {
            Intrinsics.throwUninitializedPropertyAccessException("runnable");
            throw null;
        }
        // Posting fragment.progressRunnable rather than this means the repeat follows whatever that field
        // holds.
        handler.postDelayed(runnable, 500L);
    }

    public ProgressUpdater(MusicMiddleFragment fragment) {
        this.fragment = fragment;
    }
}
