/*
 * Holds two constraint layouts, a card view and one text label as final fields, all set once in
 * the constructor.
 */
package app.ui.binding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fennolin.torletra.components.view.CustomTextViewRegular;

public final class DualCardBinding {

    public final ConstraintLayout leftRoot;
    public final ConstraintLayout rightRoot;
    public final CardView card;
    public final CustomTextViewRegular label;

    /**
     * leftRoot and rightRoot come from llSrv1 and llSrv2 in that order, and label comes from
     * txtSrv2. Swapping same-typed arguments compiles but binds the other view.
     */
    public DualCardBinding(
            CardView root,
            ConstraintLayout llSrv1,
            ConstraintLayout llSrv2,
            CardView cvCart,
            AppCompatImageView imgSrv1,
            AppCompatImageView imgSrv2,
            CustomTextViewRegular txtSrv1,
            CustomTextViewRegular txtSrv2
    ) {
        this.leftRoot = llSrv1;
        this.rightRoot = llSrv2;
        this.card = cvCart;
        this.label = txtSrv2;
    }
}
