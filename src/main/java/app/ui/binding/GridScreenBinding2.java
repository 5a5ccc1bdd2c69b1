/*
 * Holds typed references to a screen's root layout and its vertical grid list.
 */
package app.ui.binding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.widget.VerticalGridView;

import com.airbnb.lottie.LottieAnimationView;
import com.fennolin.torletra.components.view.CustomTextViewBold;

public final class GridScreenBinding2 {

    public final ConstraintLayout rootLayout;

    public final VerticalGridView verticalList;

    public GridScreenBinding2(
            ConstraintLayout rootLayout,
            LottieAnimationView loadingAnimation,
            VerticalGridView verticalList,
            CustomTextViewBold titleLabel
    ) {
        this.rootLayout = rootLayout;

        // verticalList takes the third argument; the loading animation and title label arguments
        // come before and after it.
        this.verticalList = verticalList;
    }

}
