/*
 * Handles the play button: it logs the play analytics event, then asks PlayerActivity to start
 * playback. Unlike PauseButtonSetupClickListener, it neither moves focus nor falls back to
 * playUrl; it only calls startPlayback.
 */
package app.exo.season;

import android.view.View;

import com.fennolin.torletra.ui.movie.exoplayer.view.activity.PlayerActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.store.more.fetch.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

public final class PlayClickListener implements View.OnClickListener {
    public final PlayerActivity activity;

    public PlayClickListener(PlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        PlayerActivity activity = this.activity;
        int DEFAULT_INDEX = PlayerActivity.DEFAULT_INDEX_VALUE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(ViewUtils.context);
        firebaseAnalytics.logEvent("exo_video_play_button", null);
        activity.startPlayback();
    }
}
