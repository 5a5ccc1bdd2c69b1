/*
 * Handles a click on the player's like button. It always logs an analytics event first. Then, if
 * the music service is bound and the current media item carries metadata extras, it asks the
 * service to toggle that item's favorite state.
 */
package app.music.player.listener;

import android.view.View;

import com.fennolin.torletra.ui.music.player.view.activity.MusicPlayerActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.di.analytics.AnalyticsEvent;

import app.store.more.fetch.ViewUtils;

import com.google.android.exoplayer2.MediaItem;

import kotlin.jvm.internal.Intrinsics;

public final class LikeButtonClickListener implements View.OnClickListener {
    public final MusicPlayerActivity activity;

    public LikeButtonClickListener(MusicPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        MusicPlayerActivity this$0 = this.activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(ViewUtils.getContext());
        AnalyticsEvent event = AnalyticsEvent.EXO_AUDIO_LIKE_BUTTON;
        analytics.logEvent("exo_audio_like_button", null);
        // Without a bound service there is no player to query, so only the analytics event is
        // recorded.
        if (this$0.getServiceBound()) {
            MediaItem music = this$0.getMusicService().getPlayer().getCurrentMediaItem();
            // Items with no current media item or no extras are skipped entirely, with no toggle
            // and no toast.
            if (music != null && music.mediaMetadata.extras != null) {
                // The button is made unclickable before the toggle is requested; nothing in this
                // listener makes it clickable again.
                this$0.getExoLike().setClickable(false);
                this$0.getMusicService().toggleFavorite(music);
                // Only sets the activity's flag; the toast itself is shown elsewhere.
                this$0.shouldShowToast = true;
            }
        }
    }
}
