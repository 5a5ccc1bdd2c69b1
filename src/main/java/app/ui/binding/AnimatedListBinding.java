package app.ui.binding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.widget.VerticalGridView;

import com.airbnb.lottie.LottieAnimationView;
import com.fennolin.torletra.components.view.CustomTextViewRegular;

public final class AnimatedListBinding {

    public final ConstraintLayout root;

    public final LottieAnimationView lottieAnimationView;
    public final VerticalGridView appsGrid;
    public final CustomTextViewRegular txtTitle;

    /**
     * Same argument types and order as LottieGridBinding, under different field names. The four
     * types differ, so a misordered call fails to compile.
     */
    public AnimatedListBinding(
            ConstraintLayout root,
            LottieAnimationView lottieAnimationView,
            VerticalGridView appsGrid,
            CustomTextViewRegular txtTitle
    ) {
        this.root = root;
        this.lottieAnimationView = lottieAnimationView;
        this.appsGrid = appsGrid;
        this.txtTitle = txtTitle;
    }
}
