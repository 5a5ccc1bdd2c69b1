/*
 * Click handler that only calls the player activity's pause method; the clicked view is not used,
 * and the activity reference is checked to be non-null first.
 */
package app.tv.player.ui;

import android.view.View;

import com.fennolin.torletra.ui.tv.player.TvPlayerActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ExitClickListener implements View.OnClickListener {
    public final TvPlayerActivity activity;

    public ExitClickListener(TvPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        final TvPlayerActivity this$0 = this.activity;

        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.pause();
    }

}
