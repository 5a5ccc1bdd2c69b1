package app.ui.binding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fennolin.torletra.components.view.CustomTextViewRegular;

public final class DualCardBinding {

    public final ConstraintLayout llSrv1;
    public final ConstraintLayout llSrv2;
    public final CardView cvCart;
    public final CustomTextViewRegular txtSrv2;

    /**
     * Arguments come in same-typed pairs (llSrv1/llSrv2, imgSrv1/imgSrv2, txtSrv1/txtSrv2) plus
     * two CardViews, root and cvCart. Swapping within a pair compiles silently.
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
        this.llSrv1 = llSrv1;
        this.llSrv2 = llSrv2;
        this.cvCart = cvCart;
        this.txtSrv2 = txtSrv2;
    }
}
