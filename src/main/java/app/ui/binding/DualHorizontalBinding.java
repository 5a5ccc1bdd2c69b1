/*
 * Holds the root layout, a Lottie view, two horizontal grids and two text views of one screen as
 * final fields.
 */
package app.ui.binding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.widget.HorizontalGridView;

import com.airbnb.lottie.LottieAnimationView;
import com.fennolin.torletra.components.view.CustomTextViewRegular;

public final class DualHorizontalBinding {

    public final ConstraintLayout root;

    public final LottieAnimationView lottieLock;
    public final HorizontalGridView hList1;
    public final HorizontalGridView hList2;
    public final CustomTextViewRegular txtItem1;
    public final CustomTextViewRegular txtItem2;

    /**
     * hList1 and hList2 share a type, as do txtItem1 and txtItem2. Swapping either pair compiles
     * and exchanges which row or caption callers get; the other arguments differ in type.
     */
    public DualHorizontalBinding(
            ConstraintLayout root,
            LottieAnimationView lottieLock,
            HorizontalGridView hList1,
            HorizontalGridView hList2,
            CustomTextViewRegular txtItem1,
            CustomTextViewRegular txtItem2
    ) {
        this.root = root;
        this.lottieLock = lottieLock;
        this.hList1 = hList1;
        this.hList2 = hList2;
        this.txtItem1 = txtItem1;
        this.txtItem2 = txtItem2;
    }

}
