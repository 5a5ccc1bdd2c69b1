/*
 * Holds a screen's root layout, a vertical grid and a title text view as final fields, each set
 * once in the constructor.
 */
package app.ui.binding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.widget.VerticalGridView;

import com.airbnb.lottie.LottieAnimationView;
import com.fennolin.torletra.components.view.CustomTextViewRegular;

public final class VerticalListBinding {

    public final ConstraintLayout root;

    public final VerticalGridView appsGrid;
    public final CustomTextViewRegular titleText;

    /**
     * The stored views arrive by reference and are not checked, so a null argument leaves its
     * field null for every caller.
     */
    public VerticalListBinding(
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
