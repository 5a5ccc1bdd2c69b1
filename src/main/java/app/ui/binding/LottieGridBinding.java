package app.ui.binding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.widget.VerticalGridView;

import com.airbnb.lottie.LottieAnimationView;
import com.fennolin.torletra.components.view.CustomTextViewRegular;

public final class LottieGridBinding {

    public final ConstraintLayout root;

    public final LottieAnimationView animationView;
    public final VerticalGridView appsGrid;
    public final CustomTextViewRegular titleText;

    /**
     * animationView is kept as a field here, so callers can reach it. The four argument types
     * differ, so a misordered call fails to compile.
     */
    public LottieGridBinding(
            ConstraintLayout root,
            LottieAnimationView animationView,
            VerticalGridView appsGrid,
            CustomTextViewRegular titleText
    ) {
        this.root = root;
        this.animationView = animationView;
        this.appsGrid = appsGrid;
        this.titleText = titleText;
    }
}
