/*
 * Attaches each Player emitted by the fragment's LiveData to binding.playerView, after setting the
 * view's controller to stay on screen and giving the view focus.
 */
package app.music.list;

import app.ui.binding.MainPlayerBinding;
import com.google.android.exoplayer2.Player;
import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

public final class PlayerViewSetupObserver implements Observer {
    public final MusicMiddleFragment fragment;

    @Override
    public final void onChanged(Object o) {
        MusicMiddleFragment fragment = this.fragment;
        Player player = (Player) o;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        MainPlayerBinding binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // showController, a zero timeout and no hide-on-touch together keep the controls visible.
        // In ExoPlayer's PlayerView, a timeout of zero or less turns auto-hide off, and touches no
        // longer toggle the controls away.
        binding.playerView.showController();
        MainPlayerBinding binding1 = fragment.binding;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding1.playerView.setControllerShowTimeoutMs(0);
        MainPlayerBinding binding2 = fragment.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding2.playerView.setControllerHideOnTouch(false);
        MainPlayerBinding binding3 = fragment.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // keepScreenOn stops the display from sleeping while this view is shown, and requestFocus
        // gives it key focus for remote or keyboard input.
        binding3.playerView.setKeepScreenOn(true);
        MainPlayerBinding binding4 = fragment.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding4.playerView.requestFocus();
        MainPlayerBinding binding5 = fragment.binding;
        if (binding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The player is set last, so the controller options are already in place when it binds. A
        // later emission replaces the previous player on the same view.
        binding5.playerView.setPlayer(player);
    }

    public PlayerViewSetupObserver(MusicMiddleFragment fragment) {
        this.fragment = fragment;
    }
}
