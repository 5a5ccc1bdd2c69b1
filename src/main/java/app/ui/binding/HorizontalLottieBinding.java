/*
 * Keeps a root layout, three LinearLayouts, a Lottie animation and two horizontal grids, stored by
 * position from the constructor.
 */
package app.ui.binding;

import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.widget.HorizontalGridView;

import com.airbnb.lottie.LottieAnimationView;
import com.fennolin.torletra.components.view.CustomTextViewRegular;

public final class HorizontalLottieBinding {
    public final ConstraintLayout rootLayout;
    public final LinearLayout firstLayout;
    public final LinearLayout secondLayout;
    public final LinearLayout thirdLayout;
    public final LottieAnimationView lottieAnimationView;
    public final HorizontalGridView firstGrid;
    public final HorizontalGridView secondGrid;

    public HorizontalLottieBinding( ConstraintLayout constraintLayout,  LinearLayout linearLayout2,  LinearLayout linearLayout3,  LinearLayout linearLayout4, LottieAnimationView lottieAnimationView, HorizontalGridView horizontalGridView, HorizontalGridView horizontalGridView2, CustomTextViewRegular customTextViewRegular, CustomTextViewRegular customTextViewRegular2) {
        rootLayout = constraintLayout;
        // The LinearLayout parameters are numbered from 2, so linearLayout2 to linearLayout4 fill
        // first to third in order.
        firstLayout = linearLayout2;
        secondLayout = linearLayout3;
        thirdLayout = linearLayout4;
        this.lottieAnimationView = lottieAnimationView;
        // firstGrid and secondGrid follow argument order; the two regular text views at the end
        // are not kept.
        firstGrid = horizontalGridView;
        secondGrid = horizontalGridView2;
    }

}
