package app.ui.binding;

import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.fennolin.torletra.components.view.CustomTextViewBold;
import com.fennolin.torletra.components.view.CustomTextViewMedium;
import com.fennolin.torletra.components.view.CustomTextViewRegular;

public final class GuidedCardBinding {
    public final ConstraintLayout firstLayout;
    public final ConstraintLayout secondLayout;
    public final CardView cardView;
    public final FrameLayout frameLayout;
    public final AppCompatImageView imageView;
    public final CustomTextViewBold boldText;
    public final CustomTextViewMedium mediumText;

    /**
     * firstLayout and secondLayout come from the second and third ConstraintLayouts, frameLayout
     * from the second FrameLayout, and boldText from the second bold text. The first and fourth
     * layouts, the Guideline, the second image, the first bold text and the regular text are
     * dropped.
     */
    public GuidedCardBinding( FrameLayout frameLayout,  ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2,  ConstraintLayout constraintLayout3,  ConstraintLayout constraintLayout4,  CardView cardView, FrameLayout frameLayout2,  Guideline guideline, AppCompatImageView appCompatImageView,  AppCompatImageView appCompatImageView2, CustomTextViewBold customTextViewBold, CustomTextViewBold customTextViewBold2,  CustomTextViewRegular customTextViewRegular2, CustomTextViewMedium customTextViewMedium) {
        firstLayout = constraintLayout2;
        secondLayout = constraintLayout3;
        this.cardView = cardView;
        this.frameLayout = frameLayout2;
        imageView = appCompatImageView;
        boldText = customTextViewBold2;
        mediumText = customTextViewMedium;
    }

}
