/*
 * Handles the pause button by logging the exo_audio_pause_button analytics event and then asking
 * the activity to pause playback.
 */
package app.music.player.listener;

import android.view.View;

import com.fennolin.torletra.ui.music.player.view.activity.MusicPlayerActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.store.more.fetch.ViewUtils;

public final class PauseClickListener implements View.OnClickListener {
    public final MusicPlayerActivity activity;

    public PauseClickListener(MusicPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The analytics instance comes from the shared ViewUtils context, not from the clicked
        // view.
        FirebaseAnalytics instance = FirebaseAnalytics.getInstance(ViewUtils.context);
        instance.logEvent("exo_audio_pause_button", null);
        activity.pauseMusic();
    }
}
