/*
 * Restyles the playlist button of the player activity on focus changes and toggles its hint label
 * with it. On gain the button gets a white circle and the focused playlist icon, and the hint
 * hintListText becomes visible. The button and the hint are read from activity fields on every
 * call, so both must be assigned before the button can take focus.
 */
package app.exo.season;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.fennolin.torletra.tv.nl.R;
import com.fennolin.torletra.ui.movie.exoplayer.view.activity.PlayerActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PlaylistFocusListener implements View.OnFocusChangeListener {
  public final PlayerActivity activity;

  public PlaylistFocusListener(PlayerActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onFocusChange(View view, boolean hasFocus) {
    PlayerActivity this_ = activity;
    int i = PlayerActivity.DEFAULT_INDEX_VALUE;
    Intrinsics.checkNotNullParameter(this_, "this$0");
    if (hasFocus) {
      ImageView imageView = this_.exoPlaylist;
      // An unassigned exoPlaylist throws an uninitialized-property exception, which stops the
      // restyle before any view changes.
      if (imageView == null) {
        Intrinsics.throwUninitializedPropertyAccessException("exoPlaylist");
        throw null;
      }
      imageView.setBackground(this_.getResources().getDrawable(R.drawable.circle_white, null));
      AppCompatImageView appCompatImageView = this_.exoPlaylist;
      if (appCompatImageView == null) {
        Intrinsics.throwUninitializedPropertyAccessException("exoPlaylist");
        throw null;
      }
      appCompatImageView.setImageResource(R.drawable.ic_series_playlist_focused);
      // The hint changes last, after the background and the icon. If the hint field is unset, the
      // button is already restyled when the exception is thrown.
      TextView textView = this_.hintListText;
      if (textView != null) {
        textView.setVisibility(View.VISIBLE);
      } else {
        // The message uses tvHintList as the name for the hintListText field.
        Intrinsics.throwUninitializedPropertyAccessException("tvHintList");
        throw null;
      }
    } else {
      // When unfocused, the button gets a dark circle and the default icon. The hint becomes
      // View.INVISIBLE, so it keeps its space and nearby views do not shift.
      ImageView imageView2 = this_.exoPlaylist;
      if (imageView2 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("exoPlaylist");
        throw null;
      }
      imageView2.setBackground(this_.getResources().getDrawable(R.drawable.circle_blackgray600, null));
      AppCompatImageView appCompatImageView2 = this_.exoPlaylist;
      if (appCompatImageView2 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("exoPlaylist");
        throw null;
      }
      appCompatImageView2.setImageResource(R.drawable.ic_series_playlist_def);
      TextView textView2 = this_.hintListText;
      if (textView2 != null) {
        textView2.setVisibility(View.INVISIBLE);
      } else {
        Intrinsics.throwUninitializedPropertyAccessException("tvHintList");
        throw null;
      }
    }
  }
}
