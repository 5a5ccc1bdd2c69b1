/*
 * Keeps a root layout, an image, a Lottie animation and a vertical grid; the first three are each
 * reachable through two fields that the constructor sets to the same object.
 */
package app.ui.binding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.widget.VerticalGridView;

import com.airbnb.lottie.LottieAnimationView;

public final class LottieGridBinding4 {
        /**
         * The same views under the names their callers use.
         */
        public final ConstraintLayout root;
        public final AppCompatImageView iconImage;
        public final LottieAnimationView animationView;

    public final ConstraintLayout rootLayout;
    public final AppCompatImageView imageView;
    public final LottieAnimationView lottieAnimationView;
    public final VerticalGridView gridView;

    public LottieGridBinding4( ConstraintLayout constraintLayout,  ConstraintLayout constraintLayout2,  ConstraintLayout constraintLayout3, AppCompatImageView appCompatImageView, LottieAnimationView lottieAnimationView, VerticalGridView verticalGridView) {
        // Of the three ConstraintLayout arguments only the first is kept, in both rootLayout and
        // root.
        rootLayout = constraintLayout;
        imageView = appCompatImageView;
        this.lottieAnimationView = lottieAnimationView;
        // gridView has no second name.
        gridView = verticalGridView;
        // The alias fields are set from the same arguments as their pairs, so each pair always
        // holds the same object.
        this.root = constraintLayout;
        this.iconImage = appCompatImageView;
        this.animationView = lottieAnimationView;
    }

}
