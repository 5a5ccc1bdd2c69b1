/*
 * Holds a root layout, a Lottie animation view and a vertical grid as final references, set once
 * by the constructor.
 */
package app.ui.binding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.widget.VerticalGridView;

import com.airbnb.lottie.LottieAnimationView;

public final class AnimatedGridBinding {

    public final ConstraintLayout root;

    public final LottieAnimationView animation;
    public final VerticalGridView gridView;

    /**
     * The views are stored as animation and gridView, not under the parameter names, so callers
     * reach them by those field names.
     */
    public AnimatedGridBinding(ConstraintLayout root, ConstraintLayout rootGroup, LottieAnimationView animationView, VerticalGridView appsGrid) {
        this.root = root;
        this.animation = animationView;
        this.gridView = appsGrid;
    }
}
