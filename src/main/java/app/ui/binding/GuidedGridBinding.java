/*
 * Holds a root constraint layout and a vertical grid as final fields.
 */
package app.ui.binding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.leanback.widget.VerticalGridView;

import com.airbnb.lottie.LottieAnimationView;

public final class GuidedGridBinding {

    public final ConstraintLayout root;

    public final VerticalGridView appsGrid;

    /**
     * Arguments are stored by reference, so changes made through these fields act on the same view
     * objects the caller passed.
     */
    public GuidedGridBinding(
            ConstraintLayout root,
            Guideline guideTop,
            LottieAnimationView animationView,
            VerticalGridView appsGrid
    ) {
        this.root = root;
        this.appsGrid = appsGrid;
    }
}
