/*
 * Holds a root ConstraintLayout, a Lottie animation, a vertical grid and a regular text label; the
 * constructor copies each of its four arguments into the field of the same name, with no aliases
 * and no lookup.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.widget.VerticalGridView;

import com.airbnb.lottie.LottieAnimationView;
import com.fennolin.torletra.components.view.CustomTextViewRegular;

public final class LottieGridBinding2 {

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final VerticalGridView gridView;

  @NonNull
  public final CustomTextViewRegular labelText;

  public LottieGridBinding2(@NonNull ConstraintLayout rootLayout,
      @NonNull LottieAnimationView animationView, @NonNull VerticalGridView gridView,
      @NonNull CustomTextViewRegular labelText) {
    this.rootLayout = rootLayout;
    this.animationView = animationView;
    this.gridView = gridView;
    this.labelText = labelText;
  }
}
