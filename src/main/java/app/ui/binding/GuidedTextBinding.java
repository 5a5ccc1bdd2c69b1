package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.leanback.widget.VerticalGridView;

import com.airbnb.lottie.LottieAnimationView;
import com.fennolin.torletra.components.view.CustomTextViewBold;

/**
 * Root and content layouts, icon, animation, vertical grid and two bold text views, all final.
 */
public final class GuidedTextBinding {

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final VerticalGridView gridView;

  @NonNull
  public final CustomTextViewBold titleText;

  @NonNull
  public final CustomTextViewBold subtitleText;

  /**
   * The three ConstraintLayout arguments are rootLayout, contentLayout and cardContainer in that
   * order, and titleText and subtitleText are both bold. Within each run only position tells the
   * views apart.
   */
  public GuidedTextBinding(@NonNull ConstraintLayout rootLayout, @NonNull ConstraintLayout contentLayout, @NonNull ConstraintLayout cardContainer,
      @NonNull Guideline verticalGuideline, @NonNull AppCompatImageView iconImage,
      @NonNull LottieAnimationView animationView, @NonNull VerticalGridView gridView,
      @NonNull CustomTextViewBold titleText, @NonNull CustomTextViewBold subtitleText) {
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.iconImage = iconImage;
    this.animationView = animationView;
    this.gridView = gridView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
