/*
 * Holds typed references to a screen with two labelled horizontal rows and a Lottie loading
 * animation. Callers use these fields to fill the rows and to show or hide the loading state.
 */
package app.ui.binding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.widget.HorizontalGridView;

import com.airbnb.lottie.LottieAnimationView;
import com.fennolin.torletra.components.view.CustomTextViewRegular;

public final class DualRowBinding {

    public final ConstraintLayout rootLayout;

    public final LottieAnimationView loadingAnimation;

    public final HorizontalGridView firstRow;

    public final HorizontalGridView secondRow;

    public final CustomTextViewRegular firstLabel;

    public final CustomTextViewRegular secondLabel;

    /**
     * firstRow and secondRow are both HorizontalGridViews, and the two labels are both
     * CustomTextViewRegulars, so only the argument order keeps each row paired with its label.
     */
    public DualRowBinding(
            ConstraintLayout rootView,
            LottieAnimationView loadingAnimation,
            HorizontalGridView firstRow,
            HorizontalGridView secondRow,
            CustomTextViewRegular tvHorizontalFirstLabel,
            CustomTextViewRegular tvHorizontalSecondLabel
    ) {
        // rootLayout holds the rootView argument, which is the top view of this layout.
        this.rootLayout = rootView;
        this.loadingAnimation = loadingAnimation;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        // The labels come from the parameters named tvHorizontalFirstLabel and
        // tvHorizontalSecondLabel.
        this.firstLabel = tvHorizontalFirstLabel;
        this.secondLabel = tvHorizontalSecondLabel;
    }

}
