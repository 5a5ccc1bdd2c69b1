/*
 * Click handler that opens the player's side drawer from the start edge and then locks the
 * playback controls.
 */
package app.tv.player.ui;

import android.view.Gravity;
import android.view.View;

import com.fennolin.torletra.ui.tv.player.TvPlayerActivity;

import app.ui.binding.PlayerDrawerBinding;
import kotlin.jvm.internal.Intrinsics;

public final class DrawerOpenClickListener implements View.OnClickListener {
    public final TvPlayerActivity activity;

    public DrawerOpenClickListener(TvPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        final TvPlayerActivity this$0 = this.activity;

        Intrinsics.checkNotNullParameter(this$0, "this$0");
        PlayerDrawerBinding drawerBinding =
                this$0.binding;

        // binding is late-initialized; a click before it is set throws the uninitialized-property
        // exception instead of a NullPointerException.
        if (drawerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        drawerBinding.drawerLayout.openDrawer(Gravity.START);
        // controlsLocked is set before updateControllerVisibility so the visibility update sees
        // the lock.
        this$0.controlsLocked = true;
        this$0.updateControllerVisibility();
    }
}
