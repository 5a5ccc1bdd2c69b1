package app.exo.season;

import android.view.View;
import android.widget.ImageButton;

import com.fennolin.torletra.ui.movie.exoplayer.view.activity.PlayerActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.di.analytics.AnalyticsEvent;
import app.store.more.fetch.ViewUtils;

import f.f.a.b.q2;

import k.o.b.Intrinsics;

/**
 * Forward button click: logs the analytics event, focuses exoFwd, then steps playback forward by
 * 10000 from currentPosition.
 */
public final class ForwardClickListener implements View.OnClickListener {
    public final PlayerActivity activity;

    public ForwardClickListener(PlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        PlayerActivity activity = this.activity;
        int DEFAULT_INDEX = PlayerActivity.DEFAULT_INDEX;
        Intrinsics.e(activity, "this$0");
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(ViewUtils.appContext);
        AnalyticsEvent event = AnalyticsEvent.EXO_VIDEO_FORWARD_X_SECONDS_BUTTON;
        firebaseAnalytics.a("exo_video_forward_x_seconds_button", null);
        // A null exoFwd ends the click with an exception before any seek.
        ImageButton imageButton = activity.exoFwd;
        if (imageButton == null) {
            Intrinsics.l("exoFwd");
            throw null;
        }
        imageButton.requestFocus();
        // Without a player the click only logs and moves focus.
        if (activity.player != null) {
            q2 exoPlayer = activity.player;
            Intrinsics.c(exoPlayer);
            long currentPosition = exoPlayer.a0();
            long j2 = 10000;
            q2 exoPlayer2 = activity.player;
            Intrinsics.c(exoPlayer2);
            // With currentPosition 95000 and L() at 100000, the sum 105000 reaches the limit, so
            // the seek goes to L() itself, never past it.
            if (currentPosition + j2 >= exoPlayer2.L()) {
                q2 exoPlayer3 = activity.player;
                if (exoPlayer3 == null) {
                    return;
                }
                Intrinsics.c(exoPlayer3);
                exoPlayer3.R(exoPlayer3.L());
                return;
            }
            q2 exoPlayer4 = activity.player;
            if (exoPlayer4 == null) {
                return;
            }
            Intrinsics.c(exoPlayer4);
            exoPlayer4.R(exoPlayer4.a0() + j2);
        }
    }
}
