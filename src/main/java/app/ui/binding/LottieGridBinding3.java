package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.widget.VerticalGridView;

import com.airbnb.lottie.LottieAnimationView;
import com.fennolin.torletra.components.view.CustomTextViewRegular;

/**
 * Holds the drawer's loading animation, its title, the vertical grid and the root. rootView is
 * declared after the constructor but, being final, is still assigned exactly once there.
 */
public final class LottieGridBinding3 {
  @NonNull
  public final LottieAnimationView animDrawerLoading;

  @NonNull
  public final VerticalGridView vgDrawer;

  @NonNull
  public final CustomTextViewRegular tvDrawerLoadingTitle;

  public LottieGridBinding3(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animDrawerLoading,
      @NonNull VerticalGridView vgDrawer, @NonNull CustomTextViewRegular tvDrawerLoadingTitle) {
    this.rootView = rootView;
    this.animDrawerLoading = animDrawerLoading;
    this.vgDrawer = vgDrawer;
    this.tvDrawerLoadingTitle = tvDrawerLoadingTitle;
  }

  @NonNull
  public final ConstraintLayout rootView;
}
