/*
 * Holds typed references to a list screen's root, a Lottie loading animation, a vertical grid and
 * a bold title.
 */
package app.ui.binding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.widget.VerticalGridView;

import com.airbnb.lottie.LottieAnimationView;
import com.fennolin.torletra.components.view.CustomTextViewBold;

public final class LoadingListBinding {

    public final ConstraintLayout  rootLayout;
    public final LottieAnimationView loadingAnimation;
    public final VerticalGridView  verticalList;
    public final CustomTextViewBold titleText;

    /**
     * Each argument is stored in the field of the same name. Callers get all four views back
     * unchanged.
     */
    public LoadingListBinding(
            final ConstraintLayout rootLayout,
            final LottieAnimationView loadingAnimation,
            final VerticalGridView verticalList,
            final CustomTextViewBold titleText) {
        this.rootLayout       = rootLayout;
        this.loadingAnimation = loadingAnimation;
        this.verticalList     = verticalList;
        this.titleText        = titleText;
    }

}
