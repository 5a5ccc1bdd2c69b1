/*
 * Moves playback ten seconds back when the rewind button is clicked, stopping at the start. It
 * logs an analytics event, moves focus to exoRew, then seeks through the activity's
 * absPlayerInternal player; with no player, only the logging and the focus change happen.
 */
package app.tv.player.ui;

import android.view.View;
import android.widget.ImageButton;

import com.fennolin.torletra.ui.tv.player.TvPlayerActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.store.more.fetch.ViewUtils;
import com.google.android.exoplayer2.Player;
import kotlin.jvm.internal.Intrinsics;

public final class RewindSeekClickListener implements View.OnClickListener {
    public final TvPlayerActivity activity;

    public RewindSeekClickListener(TvPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        final TvPlayerActivity this$0 = this.activity;

        Intrinsics.checkNotNullParameter(this$0, "this$0");
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(ViewUtils.context);
        analytics.logEvent("exo_video_backward_x_seconds_button", null);

        ImageButton imageButton = this$0.exoRew;
        if (imageButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("exoRew");
            throw null;
        }

        imageButton.requestFocus();
        final Player player =
                this$0.absPlayerInternal;
        if (player != null) {
            final long position = player.getCurrentPosition();
            final long timeBar = position;
            // Step in milliseconds, matching getCurrentPosition and seekTo.
            final long decrement = 10000;

            // The check keeps the target from going below zero: at 4000 ms the else branch seeks
            // to 0, while at 25000 ms playback moves to 15000.
            if (timeBar >= decrement) {
                final Player absPlayerInternal2 =
                        this$0.absPlayerInternal;
                if (absPlayerInternal2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("absPlayerInternal");
                    throw null;
                }

                // The position is read again from the player, so the seek uses its value at this
                // moment.
                absPlayerInternal2.seekTo(absPlayerInternal2.getCurrentPosition()
                         - decrement);
            } else {
                final Player absPlayerInternal3 =
                        this$0.absPlayerInternal;
                if (absPlayerInternal3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("absPlayerInternal");
                    throw null;
                }

                absPlayerInternal3.seekTo(0);
            }
        }
    }

}
