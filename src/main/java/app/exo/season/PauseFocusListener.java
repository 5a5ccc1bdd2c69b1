/*
 * Restyles the button held in the activity's exoPause field on focus changes. On gain it gets a
 * white circle and the dark replay icon, and on loss a dark circle and the plain replay icon. The
 * field is read again before each change, so it must be assigned before the button can take focus.
 */
package app.exo.season;

import android.view.View;
import android.widget.ImageButton;

import com.fennolin.torletra.tv.nl.R;
import com.fennolin.torletra.ui.movie.exoplayer.view.activity.PlayerActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PauseFocusListener implements View.OnFocusChangeListener {
  public final PlayerActivity activity;

  public PauseFocusListener(PlayerActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onFocusChange(View view, boolean hasFocus) {
    ImageButton imageButton;
    PlayerActivity this_ = activity;
    int i = PlayerActivity.DEFAULT_INDEX_VALUE;
    Intrinsics.checkNotNullParameter(this_, "this$0");
    if (hasFocus) {
      ImageButton imageButton2 = this_.exoPause;
      // If exoPause is unassigned, this throws an uninitialized-property exception before any view
      // changes.
      if (imageButton2 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("exoPause");
        throw null;
      }
      imageButton2.setBackground(this_.getResources().getDrawable(R.drawable.circle_white, null));
      imageButton = this_.exoPause;
      if (imageButton == null) {
        Intrinsics.throwUninitializedPropertyAccessException("exoPause");
        throw null;
      }
      imageButton.setImageResource(R.drawable.ic_vector_replay_dark);
    } else {
      // On loss both the background and the icon are reset, so a later gain starts from the
      // default look.
      ImageButton imageButton3 = this_.exoPause;
      if (imageButton3 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("exoPause");
        throw null;
      }
      imageButton3.setBackground(this_.getResources().getDrawable(R.drawable.circle_blackgray600, null));
      imageButton = this_.exoPause;
      if (imageButton == null) {
        Intrinsics.throwUninitializedPropertyAccessException("exoPause");
        throw null;
      }
      imageButton.setImageResource(R.drawable.ic_vector_replay);
    }
  }
}
