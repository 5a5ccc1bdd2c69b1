/*
 * Restyles the next button of the player activity on focus changes and shows or hides its hint
 * text along with it. On gain the button gets a white circle and a dark icon, and the hint becomes
 * visible. On loss it gets a dark circle and a white icon, and the hint turns invisible. The
 * button and the hint are read from activity fields on every call, so both must be set before the
 * button can take focus.
 */
package app.exo.season;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.fennolin.torletra.tv.nl.R;
import com.fennolin.torletra.ui.movie.exoplayer.view.activity.PlayerActivity;

import kotlin.jvm.internal.Intrinsics;

public final class NextFocusListener implements View.OnFocusChangeListener {
  public final PlayerActivity activity;

  public NextFocusListener(PlayerActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onFocusChange(View view, boolean hasFocus) {
    PlayerActivity this_ = activity;
    int i = PlayerActivity.DEFAULT_INDEX_VALUE;
    Intrinsics.checkNotNullParameter(this_, "this$0");
    if (hasFocus) {
      ImageView imageView = this_.exoNext;
      if (imageView == null) {
        Intrinsics.throwUninitializedPropertyAccessException("exoNext");
        throw null;
      }
      imageView.setBackground(this_.getResources().getDrawable(R.drawable.circle_white, null));
      AppCompatImageView appCompatImageView = this_.exoNext;
      if (appCompatImageView == null) {
        Intrinsics.throwUninitializedPropertyAccessException("exoNext");
        throw null;
      }
      appCompatImageView.setImageResource(R.drawable.ic_exo_next_dark);
      // The hint is shown only while the button holds focus, so the label appears next to the
      // highlighted button.
      TextView textView = this_.hintNextText;
      if (textView != null) {
        textView.setVisibility(View.VISIBLE);
      } else {
        // The exception message uses the name tvHintNext for the hintNextText field. By the time
        // it is thrown, the button has already been restyled.
        Intrinsics.throwUninitializedPropertyAccessException("tvHintNext");
        throw null;
      }
    } else {
      // Loss of focus undoes each of the three changes made on gain.
      ImageView imageView2 = this_.exoNext;
      if (imageView2 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("exoNext");
        throw null;
      }
      imageView2.setBackground(this_.getResources().getDrawable(R.drawable.circle_blackgray600, null));
      AppCompatImageView appCompatImageView2 = this_.exoNext;
      if (appCompatImageView2 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("exoNext");
        throw null;
      }
      appCompatImageView2.setImageResource(R.drawable.ic_exo_next_white);
      TextView textView2 = this_.hintNextText;
      if (textView2 != null) {
        // INVISIBLE hides the hint but keeps its space so the layout does not
        // move.
        textView2.setVisibility(View.INVISIBLE);
      } else {
        Intrinsics.throwUninitializedPropertyAccessException("tvHintNext");
        throw null;
      }
    }
  }
}
