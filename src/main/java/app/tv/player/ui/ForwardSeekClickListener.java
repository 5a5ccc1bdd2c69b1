package app.tv.player.ui;

import android.view.View;
import android.widget.ImageButton;

import com.fennolin.torletra.ui.tv.player.TvPlayerActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.client.core.tools.analytics.AnalyticsEvent;
import app.store.more.fetch.ViewUtils;
import f.f.a.b.e2;
import k.o.b.g_2;

/**
 * Skips forward by a fixed increment of 10000 and never goes past L().
 */
public final class ForwardSeekClickListener implements View.OnClickListener {
    public final TvPlayerActivity activity;

    public ForwardSeekClickListener(TvPlayerActivity activity) {
        this.activity = activity;
    }


    @Override
    public final void onClick(View it) {
        final TvPlayerActivity this$0 = this.activity;

        g_2.e(this$0, "this$0");
        // This runs before the absPlayerInternal check, so it happens on every click, even when
        // there is no player.
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(ViewUtils.context);
        AnalyticsEvent event = AnalyticsEvent.EXO_VIDEO_FORWARD_X_SECONDS_BUTTON;
        analytics.a("exo_video_forward_x_seconds_button", null);
        ImageButton imageButton = this$0.exoFwd;
        if (imageButton == null) {
            g_2.l("exoFwd");
            throw null;
        }

        // Focus is pulled to exoFwd before any seek, whether or not a player exists.
        imageButton.requestFocus();
        e2 mediaPlayerCore = this$0.absPlayerInternal;
        if (mediaPlayerCore != null) {
            final long position = mediaPlayerCore.a0();
            final long increment = 10000;
            final long timeBar = position + increment;
            final e2 playerCore = this$0.absPlayerInternal;

            if (playerCore == null) {
                g_2.l("absPlayerInternal");
                throw null;
            }

            final long duration = playerCore.L();
            // Example: a0() 55000 and L() 60000 give 65000, which reaches L(), so R gets 60000
            // instead of 65000.
            if (timeBar >= duration) {
                final e2 absPlayerInternal =
                        this$0.absPlayerInternal;
                if (absPlayerInternal == null) {
                    g_2.l("absPlayerInternal");
                    throw null;
                }

                absPlayerInternal.R(absPlayerInternal.L());
            } else {
                e2 mediaPlayerCore2 =
                        this$0.absPlayerInternal;
                mediaPlayerCore = mediaPlayerCore2;

                if (mediaPlayerCore2 == null) {
                    g_2.l("absPlayerInternal");
                    throw null;
                }

                // a0() is read again here rather than reusing position. The target is that value
                // plus 10000.
                mediaPlayerCore2.R(mediaPlayerCore.a0() +
                        increment);
            }
        }
    }

}
