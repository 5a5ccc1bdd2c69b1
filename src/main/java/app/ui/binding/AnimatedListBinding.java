/*
 * Groups the root layout, a Lottie loader, a vertical grid and a regular text label of one screen
 * into final fields.
 */
package app.ui.binding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.widget.VerticalGridView;

import com.airbnb.lottie.LottieAnimationView;
import com.fennolin.torletra.components.view.CustomTextViewRegular;

public final class AnimatedListBinding {

    public final ConstraintLayout root;

    public final LottieAnimationView loader;
    public final VerticalGridView gridView;
    public final CustomTextViewRegular label;

    /**
     * Each argument goes to the field of the same name without a null check, so a null passed here
     * stays null in that field.
     */
    public AnimatedListBinding(
            ConstraintLayout root,
            LottieAnimationView loader,
            VerticalGridView gridView,
            CustomTextViewRegular label
    ) {
        this.root = root;
        this.loader = loader;
        this.gridView = gridView;
        this.label = label;
    }
}
