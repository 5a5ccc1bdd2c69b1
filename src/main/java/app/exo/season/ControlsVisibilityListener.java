/*
 * Mirrors the player controller's visibility onto controllerOverlay in the activity's binding, so
 * the overlay shows and hides together with the playback controls. The value from
 * StyledPlayerControlView goes straight to setVisibility, so View's visibility constants apply
 * unchanged. A null binding throws UninitializedPropertyAccessException.
 */
package app.exo.season;

import com.fennolin.torletra.ui.movie.exoplayer.view.activity.PlayerActivity;

import app.ui.binding.PlayerBinding;

import com.google.android.exoplayer2.ui.StyledPlayerControlView.VisibilityListener;

import kotlin.jvm.internal.Intrinsics;

public final class ControlsVisibilityListener implements VisibilityListener {
    public final PlayerActivity activity;

    public ControlsVisibilityListener(PlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onVisibilityChange(int visibility) {
        PlayerActivity activity = this.activity;
        int DEFAULT_INDEX = PlayerActivity.DEFAULT_INDEX_VALUE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        PlayerBinding playerBinding = activity.binding;
        if (playerBinding != null) {
            playerBinding.controllerOverlay.setVisibility(visibility);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
