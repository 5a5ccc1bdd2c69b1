package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.widget.VerticalGridView;

import com.airbnb.lottie.LottieAnimationView;
import com.fennolin.torletra.components.view.CustomTextViewRegular;

/**
 * Holds the drawer's loading animation, its title, the vertical grid and the root. rootLayout is
 * declared after the constructor but, being final, is still assigned exactly once there.
 */
public final class LottieGridBinding3 {
  @NonNull
  public final LottieAnimationView loader;

  @NonNull
  public final VerticalGridView verticalGrid;

  @NonNull
  public final CustomTextViewRegular textLabel;

  public LottieGridBinding3(@NonNull ConstraintLayout rootLayout,
      @NonNull LottieAnimationView loader,
      @NonNull VerticalGridView verticalGrid, @NonNull CustomTextViewRegular textLabel) {
    this.rootLayout = rootLayout;
    this.loader = loader;
    this.verticalGrid = verticalGrid;
    this.textLabel = textLabel;
  }

  @NonNull
  public final ConstraintLayout rootLayout;
}
