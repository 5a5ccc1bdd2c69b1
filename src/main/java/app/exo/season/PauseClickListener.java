/*
 * Handles a click on the player's pause control. It logs the analytics event
 * "exo_video_pause_button" with no parameters through FirebaseAnalytics, using the shared
 * ViewUtils.context, and then calls pausePlayback on its activity.
 */
package app.exo.season;

import android.view.View;

import com.fennolin.torletra.ui.movie.exoplayer.view.activity.PlayerActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.store.more.fetch.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

public final class PauseClickListener implements View.OnClickListener {
    public final PlayerActivity activity;

    public PauseClickListener(PlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        PlayerActivity this$0 = this.activity;
        int i = PlayerActivity.DEFAULT_INDEX_VALUE;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(ViewUtils.context);
        analytics.logEvent("exo_video_pause_button", null);
        // Logging precedes the pause, so the event is logged whether or not pausePlayback
        // succeeds.
        this$0.pausePlayback();
    }
}
