/*
 * Copies the visibility of the player's control view onto the controller overlay in the activity's
 * binding, so the overlay shows and hides together with the controls.
 */
package app.exo.season;

import com.fennolin.torletra.ui.movie.exoplayer.view.activity.PlayerActivity;

import app.ui.binding.PlayerBinding;
import com.google.android.exoplayer2.ui.StyledPlayerControlView.VisibilityListener;

import kotlin.jvm.internal.Intrinsics;

public final class PlayerVisibilityListener implements VisibilityListener {
  public final PlayerActivity activity;

  public PlayerVisibilityListener(PlayerActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onVisibilityChange(int i) {
    PlayerActivity this_ = activity;
    int i2 = PlayerActivity.DEFAULT_INDEX_VALUE;
    Intrinsics.checkNotNullParameter(this_, "this$0");
    PlayerBinding playerBinding = this_.binding;
    if (playerBinding != null) {
      // The value passed in is a View visibility constant and is applied unchanged. An unset
      // binding throws instead.
      playerBinding.controllerOverlay.setVisibility(i);
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
  }
}
