/*
 * Holds the views of a list screen: the root layout, an icon, a Lottie animation, three horizontal
 * grids and three regular text labels. The constructor takes thirteen views and stores nine of
 * them; the four inner ConstraintLayouts are accepted but dropped, so code that needs them must
 * look them up in rootLayout.
 */
package app.ui.binding;

import androidx.annotation.NonNull;

import com.fennolin.torletra.components.view.CustomTextViewRegular;

public final class ListScreenBinding {

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView iconImage;

  @NonNull
  public final com.airbnb.lottie.LottieAnimationView animationView;

  @NonNull
  public final androidx.leanback.widget.HorizontalGridView firstGrid;

  @NonNull
  public final androidx.leanback.widget.HorizontalGridView secondGrid;

  @NonNull
  public final androidx.leanback.widget.HorizontalGridView thirdGrid;

  @NonNull
  public final CustomTextViewRegular labelOne;

  @NonNull
  public final CustomTextViewRegular labelTwo;

  @NonNull
  public final CustomTextViewRegular labelThree;

  public ListScreenBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootLayout, @NonNull androidx.constraintlayout.widget.ConstraintLayout blocksLayout, @NonNull androidx.constraintlayout.widget.ConstraintLayout descriptionLayout,
      @NonNull androidx.constraintlayout.widget.ConstraintLayout colorLayout,
      @NonNull androidx.constraintlayout.widget.ConstraintLayout statusLayout,
      @NonNull androidx.appcompat.widget.AppCompatImageView iconImage,
      @NonNull com.airbnb.lottie.LottieAnimationView animationView, @NonNull androidx.leanback.widget.HorizontalGridView firstGrid,
      @NonNull androidx.leanback.widget.HorizontalGridView secondGrid,
      @NonNull androidx.leanback.widget.HorizontalGridView thirdGrid,
      @NonNull CustomTextViewRegular labelOne, @NonNull CustomTextViewRegular labelTwo,
      @NonNull CustomTextViewRegular labelThree) {
    this.rootLayout = rootLayout;
    this.iconImage = iconImage;
    this.animationView = animationView;
    // Grids and labels are stored in argument order, so firstGrid is the eighth argument and
    // labelOne the eleventh.
    this.firstGrid = firstGrid;
    this.secondGrid = secondGrid;
    this.thirdGrid = thirdGrid;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
  }
}
