/*
 * Handles the forward button: it logs an analytics event, moves focus to exoFwd and skips playback
 * ahead by ten seconds without passing the end. When activity.player is null, only the logging and
 * the focus change happen.
 */
package app.exo.season;

import android.view.View;
import android.widget.ImageButton;

import com.fennolin.torletra.ui.movie.exoplayer.view.activity.PlayerActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.store.more.fetch.ViewUtils;

import com.google.android.exoplayer2.ExoPlayer;

import kotlin.jvm.internal.Intrinsics;

public final class ForwardClickListener implements View.OnClickListener {
    public final PlayerActivity activity;

    public ForwardClickListener(PlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        PlayerActivity activity = this.activity;
        int DEFAULT_INDEX = PlayerActivity.DEFAULT_INDEX_VALUE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(ViewUtils.context);
        firebaseAnalytics.logEvent("exo_video_forward_x_seconds_button", null);
        ImageButton imageButton = activity.exoFwd;
        if (imageButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("exoFwd");
            throw null;
        }
        imageButton.requestFocus();
        if (activity.player != null) {
            ExoPlayer exoPlayer = activity.player;
            Intrinsics.checkNotNull(exoPlayer);
            long currentPosition = exoPlayer.getCurrentPosition();
            // ExoPlayer positions and durations are in milliseconds, so 10000 is the ten-second
            // step.
            long j2 = 10000;
            ExoPlayer exoPlayer2 = activity.player;
            Intrinsics.checkNotNull(exoPlayer2);
            // Example: at 55000 of a 60000 duration, 55000 + 10000 reaches the end, so the seek
            // goes to 60000 instead of 65000. At 20000 it goes to 30000.
            if (currentPosition + j2 >= exoPlayer2.getDuration()) {
                ExoPlayer exoPlayer3 = activity.player;
                // player is read again from the activity before each seek, and a null found here
                // ends the click silently.
                if (exoPlayer3 == null) {
                    return;
                }
                Intrinsics.checkNotNull(exoPlayer3);
                exoPlayer3.seekTo(exoPlayer3.getDuration());
                return;
            }
            ExoPlayer exoPlayer4 = activity.player;
            if (exoPlayer4 == null) {
                return;
            }
            Intrinsics.checkNotNull(exoPlayer4);
            exoPlayer4.seekTo(exoPlayer4.getCurrentPosition() + j2);
        }
    }
}
