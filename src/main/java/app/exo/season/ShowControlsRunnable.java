/*
 * Marks playback as paused by the user, then runs the activity's controlsVisibility, so the flag
 * is already true when that call runs. As a Runnable, it can be posted to a handler to run this
 * step later.
 */
package app.exo.season;

import com.fennolin.torletra.ui.movie.exoplayer.view.activity.PlayerActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ShowControlsRunnable implements Runnable {
    public final PlayerActivity activity;

    public ShowControlsRunnable(PlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        PlayerActivity activity = this.activity;
        int DEFAULT_INDEX = PlayerActivity.DEFAULT_INDEX_VALUE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.isPausedByUser = true;
        activity.controlsVisibility();
    }
}
