/*
 * Handles the pause button: it logs the pause analytics event and asks PlayerActivity to pause
 * playback. PauseButtonSetupClickListener installs it on exoPause. The event is logged before
 * pausePlayback, so it is recorded even if pausing throws.
 */
package app.exo.season;

import android.view.View;

import com.fennolin.torletra.ui.movie.exoplayer.view.activity.PlayerActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.di.analytics.AnalyticsEvent;
import app.store.more.fetch.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

public final class PauseClickListener2 implements View.OnClickListener {
    public final PlayerActivity activity;

    public PauseClickListener2(PlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        PlayerActivity activity = this.activity;
        int DEFAULT_INDEX = PlayerActivity.DEFAULT_INDEX_VALUE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(ViewUtils.context);
        AnalyticsEvent event = AnalyticsEvent.EXO_VIDEO_PAUSE_BUTTON;
        firebaseAnalytics.logEvent("exo_video_pause_button", null);
        activity.pausePlayback();
    }
}
