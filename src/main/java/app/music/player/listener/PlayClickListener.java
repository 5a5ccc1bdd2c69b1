/*
 * Handles the play button by logging the exo_audio_play_button analytics event and then asking the
 * activity to start playback.
 */
package app.music.player.listener;

import android.view.View;

import com.fennolin.torletra.ui.music.player.view.activity.MusicPlayerActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.store.more.fetch.ViewUtils;

public final class PlayClickListener implements View.OnClickListener {
    public final MusicPlayerActivity activity;

    public PlayClickListener(MusicPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The analytics instance comes from the shared ViewUtils context, not from the clicked
        // view.
        FirebaseAnalytics instance = FirebaseAnalytics.getInstance(ViewUtils.context);
        instance.logEvent("exo_audio_play_button", null);
        activity.playMusic();
    }
}
