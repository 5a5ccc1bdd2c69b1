/*
 * Holds the root layout, a vertical grid and four regular text labels of a grid screen. The
 * constructor takes twelve views, including branding views, two bold texts and a spacer, but
 * stores only those six, so the branding icon and animation are not reachable from this object.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.widget.VerticalGridView;

import com.airbnb.lottie.LottieAnimationView;
import com.fennolin.torletra.components.view.CustomTextViewBold;
import com.fennolin.torletra.components.view.CustomTextViewRegular;

public final class GridTextBinding {

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final VerticalGridView gridView;

  @NonNull
  public final CustomTextViewRegular labelOne;

  @NonNull
  public final CustomTextViewRegular labelTwo;

  @NonNull
  public final CustomTextViewRegular labelThree;

  @NonNull
  public final CustomTextViewRegular labelFour;

  /**
   * The labels are positional: labelOne is the sixth argument, iconText sits between it and
   * labelTwo, and labelFour precedes countText.
   */
  public GridTextBinding(@NonNull ConstraintLayout rootLayout, @NonNull ConstraintLayout brandingContainer,
      @NonNull AppCompatImageView brandingIcon, @NonNull LottieAnimationView brandingAnim,
      @NonNull VerticalGridView gridView, @NonNull CustomTextViewRegular labelOne,
      @NonNull CustomTextViewBold iconText, @NonNull CustomTextViewRegular labelTwo,
      @NonNull CustomTextViewRegular labelThree, @NonNull CustomTextViewRegular labelFour,
      @NonNull CustomTextViewBold countText, @NonNull View space) {
    this.rootLayout = rootLayout;
    this.gridView = gridView;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
  }
}
