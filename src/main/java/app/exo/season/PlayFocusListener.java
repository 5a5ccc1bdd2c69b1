/*
 * Restyles the play button of the player activity as focus moves. On gain it gets a white circle
 * and the focused play icon, and on loss a dark circle and the default play icon. The button comes
 * from the activity's exoPlay field on every call, so that field must be set before the button can
 * receive focus.
 */
package app.exo.season;

import android.view.View;
import android.widget.ImageButton;

import com.fennolin.torletra.tv.nl.R;
import com.fennolin.torletra.ui.movie.exoplayer.view.activity.PlayerActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PlayFocusListener implements View.OnFocusChangeListener {
  public final PlayerActivity activity;

  public PlayFocusListener(PlayerActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onFocusChange(View view, boolean hasFocus) {
    ImageButton imageButton;
    PlayerActivity this_ = activity;
    int i = PlayerActivity.DEFAULT_INDEX_VALUE;
    Intrinsics.checkNotNullParameter(this_, "this$0");
    if (hasFocus) {
      ImageButton imageButton2 = this_.exoPlay;
      // An unassigned exoPlay throws an uninitialized-property exception, and the button is left
      // unchanged.
      if (imageButton2 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("exoPlay");
        throw null;
      }
      imageButton2.setBackground(this_.getResources().getDrawable(R.drawable.circle_white, null));
      imageButton = this_.exoPlay;
      if (imageButton == null) {
        Intrinsics.throwUninitializedPropertyAccessException("exoPlay");
        throw null;
      }
      imageButton.setImageResource(R.drawable.ic_play_focused);
    } else {
      // Loss of focus resets both the background and the icon, so the two looks never mix.
      ImageButton imageButton3 = this_.exoPlay;
      if (imageButton3 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("exoPlay");
        throw null;
      }
      imageButton3.setBackground(this_.getResources().getDrawable(R.drawable.circle_blackgray600, null));
      imageButton = this_.exoPlay;
      if (imageButton == null) {
        Intrinsics.throwUninitializedPropertyAccessException("exoPlay");
        throw null;
      }
      imageButton.setImageResource(R.drawable.ic_play_def);
    }
  }
}
