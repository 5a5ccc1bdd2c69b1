/*
 * Holds typed references to a list screen: its root, a Lottie loading animation, a vertical grid
 * and a text view for the empty state.
 */
package app.ui.binding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.widget.VerticalGridView;

import com.airbnb.lottie.LottieAnimationView;
import com.fennolin.torletra.components.view.CustomTextViewRegular;

public final class ListScreenBinding2 {

    public final ConstraintLayout rootLayout;

    public final LottieAnimationView loadingAnimation;

    public final VerticalGridView verticalList;

    public final CustomTextViewRegular emptyText;

    /**
     * The arguments are stored under the same names and in the same order, one field for each.
     */
    public ListScreenBinding2(
            ConstraintLayout rootLayout,
            LottieAnimationView loadingAnimation,
            VerticalGridView verticalList,
            CustomTextViewRegular emptyText
    ) {
        this.rootLayout = rootLayout;
        this.loadingAnimation = loadingAnimation;
        this.verticalList = verticalList;
        // emptyText is the only text view held here.
        this.emptyText = emptyText;
    }

}
