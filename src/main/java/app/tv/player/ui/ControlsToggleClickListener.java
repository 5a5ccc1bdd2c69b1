/*
 * Click handler that only forwards the click to the player activity's play method; the clicked
 * view is ignored, and only the activity passed at construction is kept.
 */
package app.tv.player.ui;

import android.view.View;

import com.fennolin.torletra.ui.tv.player.TvPlayerActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ControlsToggleClickListener implements View.OnClickListener {
    public final TvPlayerActivity activity;

    public ControlsToggleClickListener(TvPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        final TvPlayerActivity this$0 = this.activity;

        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.play();
    }

}
