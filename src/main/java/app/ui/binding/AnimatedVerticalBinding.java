/*
 * Holds the root layout, a Lottie view, a vertical grid and a text view of one screen as final
 * references set by the constructor.
 */
package app.ui.binding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.widget.VerticalGridView;

import com.airbnb.lottie.LottieAnimationView;
import com.fennolin.torletra.components.view.CustomTextViewRegular;

public final class AnimatedVerticalBinding {

    public final ConstraintLayout root;

    public final LottieAnimationView lottieLock;
    public final VerticalGridView vList;
    public final CustomTextViewRegular txtItem;

    /**
     * The four parameters have four different types, so passing them out of order fails to compile
     * instead of binding the wrong view.
     */
    public AnimatedVerticalBinding(
            ConstraintLayout root,
            LottieAnimationView lottieLock,
            VerticalGridView vList,
            CustomTextViewRegular txtItem
    ) {
        this.root = root;
        this.lottieLock = lottieLock;
        this.vList = vList;
        this.txtItem = txtItem;
    }


}
