package app.exo.season;

import com.fennolin.torletra.ui.movie.exoplayer.view.activity.PlayerActivity;

import app.ui.binding.PlayerBinding;

import f.f.a.b.j3.l0.m_2;

import k.o.b.Intrinsics;

/**
 * Copies each visibility value passed to f onto binding.controllerOverlay; a null binding ends the
 * call with an exception.
 */
public final class ControlsVisibilityListener implements m_2 {
    public final PlayerActivity activity;

    public ControlsVisibilityListener(PlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void f(int visibility) {
        PlayerActivity activity = this.activity;
        int DEFAULT_INDEX = PlayerActivity.DEFAULT_INDEX;
        Intrinsics.e(activity, "this$0");
        PlayerBinding playerBinding = activity.binding;
        if (playerBinding != null) {
            playerBinding.controllerOverlay.setVisibility(visibility);
        } else {
            Intrinsics.l("binding");
            throw null;
        }
    }
}
