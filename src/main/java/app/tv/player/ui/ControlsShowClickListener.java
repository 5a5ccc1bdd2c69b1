/*
 * Click handler that sets the activity's isLive flag to true and then calls refreshLiveControls,
 * so the controls are redrawn from the flag's new value; the flag has to be set first.
 */
package app.tv.player.ui;

import android.view.View;

import com.fennolin.torletra.ui.tv.player.TvPlayerActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ControlsShowClickListener implements View.OnClickListener {
    public final TvPlayerActivity activity;

    public ControlsShowClickListener(TvPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        final TvPlayerActivity this$0 = this.activity;

        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.isLive = true;
        this$0.refreshLiveControls();
    }

}
