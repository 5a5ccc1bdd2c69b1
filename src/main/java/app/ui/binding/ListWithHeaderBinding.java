/*
 * Holds typed references to a list screen with a loading animation, a vertical grid and a header
 * row of three labels. Callers fill the header labels and the list through these fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.widget.VerticalGridView;

import com.airbnb.lottie.LottieAnimationView;
import com.fennolin.torletra.components.view.CustomTextViewRegular;

public final class ListWithHeaderBinding {

    public final ConstraintLayout rootLayout;

    public final LottieAnimationView loadingAnimation;

    public final VerticalGridView verticalList;

    public final RelativeLayout headerLayout;

    public final CustomTextViewRegular firstLabel;

    public final CustomTextViewRegular secondLabel;

    public final CustomTextViewRegular thirdLabel;

    /**
     * The three label parameters are all CustomTextViewRegular, so the order tvNumber, tvMinutes,
     * tvScedule decides which one becomes firstLabel, secondLabel and thirdLabel.
     */
    public ListWithHeaderBinding(
            ConstraintLayout rootView,
            LottieAnimationView loadingAnimation,
            VerticalGridView verticalList,
            RelativeLayout headerLayout,
            CustomTextViewRegular tvNumber,
            CustomTextViewRegular tvMinutes,
            CustomTextViewRegular tvScedule,
            View view
    ) {
        // rootLayout holds the rootView argument.
        this.rootLayout = rootView;
        this.loadingAnimation = loadingAnimation;
        this.verticalList = verticalList;
        this.headerLayout = headerLayout;
        // firstLabel comes from tvNumber, secondLabel from tvMinutes and thirdLabel from
        // tvScedule.
        this.firstLabel = tvNumber;
        this.secondLabel = tvMinutes;
        this.thirdLabel = tvScedule;
    }

}
