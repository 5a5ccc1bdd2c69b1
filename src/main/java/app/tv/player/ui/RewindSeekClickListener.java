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
 * Skips back by a fixed decrement of 10000 and never below 0.
 */
public final class RewindSeekClickListener implements View.OnClickListener {
    public final TvPlayerActivity activity;

    public RewindSeekClickListener(TvPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        final TvPlayerActivity this$0 = this.activity;

        g_2.e(this$0, "this$0");
        // This runs before the absPlayerInternal check, so it happens on every click, even when
        // there is no player.
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(ViewUtils.context);
        AnalyticsEvent event = AnalyticsEvent.EXO_VIDEO_BACKWARD_X_SECONDS_BUTTON;
        analytics.a("exo_video_backward_x_seconds_button", null);

        ImageButton imageButton = this$0.exoRew;
        if (imageButton == null) {
            g_2.l("exoRew");
            throw null;
        }

        imageButton.requestFocus();
        final e2 player =
                this$0.absPlayerInternal;
        if (player != null) {
            final long position = player.a0();
            final long timeBar = position;
            final long decrement = 10000;

            // Example: a0() 25000 gives R(15000). a0() 7000 is below 10000, so R(0) is used
            // instead of a negative target.
            if (timeBar >= decrement) {
                final e2 absPlayerInternal2 =
                        this$0.absPlayerInternal;
                if (absPlayerInternal2 == null) {
                    g_2.l("absPlayerInternal");
                    throw null;
                }

                // a0() is read again here rather than reusing position.
                absPlayerInternal2.R(absPlayerInternal2.a0()
                         - decrement);
            } else {
                final e2 absPlayerInternal3 =
                        this$0.absPlayerInternal;
                if (absPlayerInternal3 == null) {
                    g_2.l("absPlayerInternal");
                    throw null;
                }

                absPlayerInternal3.R(0);
            }
        }
    }

}
