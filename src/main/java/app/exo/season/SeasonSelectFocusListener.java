/*
 * Highlights the season-selection layout in the activity's binding while the observed view holds
 * focus, and removes the highlight when focus leaves. Both steps use the shared ViewUtils helpers.
 */
package app.exo.season;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fennolin.torletra.ui.movie.exoplayer.view.activity.PlayerActivity;

import app.store.more.fetch.ViewUtils;
import app.ui.binding.PlayerBinding;

import kotlin.jvm.internal.Intrinsics;

public final class SeasonSelectFocusListener implements View.OnFocusChangeListener {
  public final PlayerActivity activity;

  public SeasonSelectFocusListener(PlayerActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onFocusChange(View view, boolean hasFocus) {
    PlayerBinding binding;
    PlayerActivity this_ = activity;
    int i = PlayerActivity.DEFAULT_INDEX_VALUE;
    Intrinsics.checkNotNullParameter(this_, "this$0");
    // The focused branch returns early, so each call runs either highlight or unhighlight, never
    // both.
    if (hasFocus) {
      binding = this_.binding;
      // binding must be set before focus changes arrive. If it is not, the call throws an
      // uninitialized-property exception.
      if (binding != null) {
        ConstraintLayout constraintLayout = binding.clSelectingSeason;
        // Checks that the binding's clSelectingSeason is non-null before it is passed to the
        // helper.
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.clSelectingSeason");
        ViewUtils.highlight(constraintLayout);
        return;
      }
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    binding = this_.binding;
    if (binding != null) {
      ConstraintLayout constraintLayout2 = binding.clSelectingSeason;
      Intrinsics.checkNotNullExpressionValue(constraintLayout2, "binding.clSelectingSeason");
      ViewUtils.unhighlight(constraintLayout2);
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
  }
}
