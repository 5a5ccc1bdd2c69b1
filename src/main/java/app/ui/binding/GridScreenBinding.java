/*
 * Holds a screen's root layout, a vertical grid and a title text view as final fields set once in
 * the constructor.
 */
package app.ui.binding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.widget.VerticalGridView;

import com.airbnb.lottie.LottieAnimationView;
import com.fennolin.torletra.components.view.CustomTextViewRegular;

public final class GridScreenBinding {

    public final ConstraintLayout root;

    public final VerticalGridView appsGrid;
    public final CustomTextViewRegular titleText;

    /**
     * Arguments are stored without a null check, so the caller must pass views it has already
     * found.
     */
    public GridScreenBinding(
            ConstraintLayout root,
            LottieAnimationView animationView,
            VerticalGridView appsGrid,
            CustomTextViewRegular titleText
    ) {
        this.root = root;
        this.appsGrid = appsGrid;
        this.titleText = titleText;
    }
}
