/*
 * Restyles the rewind button of the player activity as it gains or loses focus. On gain it gets a
 * white circle and the focused rewind icon, and on loss a dark circle and the default icon. The
 * button is read from the exoRew field on every call, so that field must be set before focus can
 * reach the button.
 */
package app.exo.season;

import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.AppCompatImageButton;

import com.fennolin.torletra.tv.nl.R;
import com.fennolin.torletra.ui.movie.exoplayer.view.activity.PlayerActivity;

import kotlin.jvm.internal.Intrinsics;

public final class RewindFocusListener implements View.OnFocusChangeListener {
  public final PlayerActivity activity;

  public RewindFocusListener(PlayerActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onFocusChange(View view, boolean hasFocus) {
    AppCompatImageButton appCompatImageButton;
    PlayerActivity this_ = activity;
    int i = PlayerActivity.DEFAULT_INDEX_VALUE;
    Intrinsics.checkNotNullParameter(this_, "this$0");
    if (hasFocus) {
      ImageButton imageButton = this_.exoRew;
      // An unset exoRew throws an uninitialized-property exception here, before the background is
      // touched.
      if (imageButton == null) {
        Intrinsics.throwUninitializedPropertyAccessException("exoRew");
        throw null;
      }
      imageButton.setBackground(this_.getResources().getDrawable(R.drawable.circle_white, null));
      appCompatImageButton = this_.exoRew;
      if (appCompatImageButton == null) {
        Intrinsics.throwUninitializedPropertyAccessException("exoRew");
        throw null;
      }
      appCompatImageButton.setImageResource(R.drawable.ic_exo_rewind_focused);
    } else {
      // Loss of focus resets both the background and the icon, so each call leaves the button
      // fully in one of the two looks.
      ImageButton imageButton2 = this_.exoRew;
      if (imageButton2 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("exoRew");
        throw null;
      }
      imageButton2.setBackground(this_.getResources().getDrawable(R.drawable.circle_blackgray600, null));
      appCompatImageButton = this_.exoRew;
      if (appCompatImageButton == null) {
        Intrinsics.throwUninitializedPropertyAccessException("exoRew");
        throw null;
      }
      appCompatImageButton.setImageResource(R.drawable.ic_exo_rewind_def);
    }
  }
}
