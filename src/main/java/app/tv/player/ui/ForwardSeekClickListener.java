/*
 * Jumps playback ten seconds ahead when the forward button is clicked, clamping at the end of the
 * media. It first logs an analytics event, then moves focus to exoFwd so the remote's focus
 * follows the pressed button, and only then seeks through the activity's absPlayerInternal player.
 * With no player yet, the click does nothing beyond the logging and the focus change.
 */
package app.tv.player.ui;

import android.view.View;
import android.widget.ImageButton;

import com.fennolin.torletra.ui.tv.player.TvPlayerActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.store.more.fetch.ViewUtils;
import com.google.android.exoplayer2.Player;
import kotlin.jvm.internal.Intrinsics;

public final class ForwardSeekClickListener implements View.OnClickListener {
    public final TvPlayerActivity activity;

    public ForwardSeekClickListener(TvPlayerActivity activity) {
        this.activity = activity;
    }


    @Override
    public final void onClick(View it) {
        final TvPlayerActivity this$0 = this.activity;

        Intrinsics.checkNotNullParameter(this$0, "this$0");
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(ViewUtils.context);
        analytics.logEvent("exo_video_forward_x_seconds_button", null);
        ImageButton imageButton = this$0.exoFwd;
        if (imageButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("exoFwd");
            throw null;
        }

        imageButton.requestFocus();
        Player mediaPlayerCore = this$0.absPlayerInternal;
        if (mediaPlayerCore != null) {
            final long position = mediaPlayerCore.getCurrentPosition();
            // Step in milliseconds, the unit of getCurrentPosition, getDuration and seekTo: 10000
            // ms is ten seconds.
            final long increment = 10000;
            final long timeBar = position + increment;
            final Player playerCore = this$0.absPlayerInternal;

            if (playerCore == null) {
                Intrinsics.throwUninitializedPropertyAccessException("absPlayerInternal");
                throw null;
            }

            final long duration = playerCore.getDuration();
            // Example: at 95000 ms in a 100000 ms item the target 105000 passes the duration, so
            // playback is placed at 100000 instead.
            if (timeBar >= duration) {
                final Player absPlayerInternal =
                        this$0.absPlayerInternal;
                if (absPlayerInternal == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("absPlayerInternal");
                    throw null;
                }

                absPlayerInternal.seekTo(absPlayerInternal.getDuration());
            } else {
                Player mediaPlayerCore2 =
                        this$0.absPlayerInternal;
                mediaPlayerCore = mediaPlayerCore2;

                if (mediaPlayerCore2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("absPlayerInternal");
                    throw null;
                }

                // The position is read again here rather than reusing position, so the target
                // comes from the player's state at the moment of the seek.
                mediaPlayerCore2.seekTo(mediaPlayerCore.getCurrentPosition() +
                        increment);
            }
        }
    }

}
