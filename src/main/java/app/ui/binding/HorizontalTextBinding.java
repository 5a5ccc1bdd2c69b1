/*
 * Keeps the root layout, a Lottie animation, two horizontal grids and two regular text views, each
 * set once from the constructor argument at the same position.
 */
package app.ui.binding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.widget.HorizontalGridView;

import com.airbnb.lottie.LottieAnimationView;
import com.fennolin.torletra.components.view.CustomTextViewRegular;

public final class HorizontalTextBinding {
    public final ConstraintLayout rootLayout;
    public final LottieAnimationView lottieAnimationView;
    public final HorizontalGridView firstGrid;
    public final HorizontalGridView secondGrid;
    public final CustomTextViewRegular firstText;
    public final CustomTextViewRegular secondText;

    public HorizontalTextBinding( ConstraintLayout constraintLayout,  LottieAnimationView lottieAnimationView, HorizontalGridView horizontalGridView, HorizontalGridView horizontalGridView2, CustomTextViewRegular customTextViewRegular, CustomTextViewRegular customTextViewRegular2) {
        // Every argument is stored, so unlike HorizontalLottieBinding this binding also exposes
        // its two text views.
        rootLayout = constraintLayout;
        this.lottieAnimationView = lottieAnimationView;
        firstGrid = horizontalGridView;
        secondGrid = horizontalGridView2;
        // The text fields follow argument order: the first regular view becomes firstText, the
        // second secondText.
        firstText = customTextViewRegular;
        secondText = customTextViewRegular2;
    }

}
