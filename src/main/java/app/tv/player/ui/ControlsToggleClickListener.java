package app.tv.player.ui;

import android.view.View;

import com.fennolin.torletra.ui.tv.player.TvPlayerActivity;

import k.o.b.g_2;

/**
 * Every click calls play(). No state is read or changed here first.
 */
public final class ControlsToggleClickListener implements View.OnClickListener {
    public final TvPlayerActivity activity;

    public ControlsToggleClickListener(TvPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        final TvPlayerActivity this$0 = this.activity;

        g_2.e(this$0, "this$0");
        this$0.play();
    }

}
