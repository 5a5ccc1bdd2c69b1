/*
 * Groups a root layout with a Lottie animation, a leanback vertical grid and a text view. It
 * stores exactly the four references passed in, with no lookup or checks.
 */
package app.ui.binding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.widget.VerticalGridView;

import com.airbnb.lottie.LottieAnimationView;
import com.fennolin.torletra.components.view.CustomTextViewRegular;

public final class GridAnimationBinding {
    public final ConstraintLayout root;

    public final LottieAnimationView animation;

    public final VerticalGridView grid;

    public final CustomTextViewRegular text;

    public GridAnimationBinding(ConstraintLayout root,
            LottieAnimationView animation, VerticalGridView grid, CustomTextViewRegular text) {
        this.root = root;
        this.animation = animation;
        this.grid = grid;
        this.text = text;
    }
}
