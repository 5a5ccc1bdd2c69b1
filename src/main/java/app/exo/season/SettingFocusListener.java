/*
 * Restyles the settings button of the player activity on focus changes and shows or hides its
 * quality hint with it. On gain the button gets a white circle and the focused settings icon, and
 * the hint hintQualityText becomes visible. The button and the hint come from activity fields on
 * every call, so both must be assigned before the button can receive focus.
 */
package app.exo.season;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;

import com.fennolin.torletra.tv.nl.R;
import com.fennolin.torletra.ui.movie.exoplayer.view.activity.PlayerActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SettingFocusListener implements View.OnFocusChangeListener {
  public final PlayerActivity activity;

  public SettingFocusListener(PlayerActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onFocusChange(View view, boolean hasFocus) {
    PlayerActivity this_ = activity;
    int i = PlayerActivity.DEFAULT_INDEX_VALUE;
    Intrinsics.checkNotNullParameter(this_, "this$0");
    if (hasFocus) {
      ImageButton imageButton = this_.btnSetting;
      // An unassigned btnSetting throws an uninitialized-property exception before any view
      // changes.
      if (imageButton == null) {
        Intrinsics.throwUninitializedPropertyAccessException("btnSetting");
        throw null;
      }
      imageButton.setBackground(this_.getResources().getDrawable(R.drawable.circle_white, null));
      AppCompatImageButton appCompatImageButton = this_.btnSetting;
      if (appCompatImageButton == null) {
        Intrinsics.throwUninitializedPropertyAccessException("btnSetting");
        throw null;
      }
      appCompatImageButton.setImageResource(R.drawable.ic_setting_focused);
      // The hint changes after the button's background and icon. If the hint field is unset, the
      // button is already restyled when the exception is thrown.
      TextView textView = this_.hintQualityText;
      if (textView != null) {
        textView.setVisibility(View.VISIBLE);
      } else {
        // The message uses tvHintQuality as the name for the hintQualityText field.
        Intrinsics.throwUninitializedPropertyAccessException("tvHintQuality");
        throw null;
      }
    } else {
      // When unfocused, the button gets a dark circle and the default icon. The hint becomes
      // View.INVISIBLE, so its space stays reserved and the layout does not move.
      ImageButton imageButton2 = this_.btnSetting;
      if (imageButton2 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("btnSetting");
        throw null;
      }
      imageButton2.setBackground(this_.getResources().getDrawable(R.drawable.circle_blackgray600, null));
      AppCompatImageButton appCompatImageButton2 = this_.btnSetting;
      if (appCompatImageButton2 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("btnSetting");
        throw null;
      }
      appCompatImageButton2.setImageResource(R.drawable.ic_setting_def);
      TextView textView2 = this_.hintQualityText;
      if (textView2 != null) {
        textView2.setVisibility(View.INVISIBLE);
      } else {
        Intrinsics.throwUninitializedPropertyAccessException("tvHintQuality");
        throw null;
      }
    }
  }
}
