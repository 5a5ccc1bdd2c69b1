/*
 * Holds typed references to a profile-style screen: an action button, header and body layouts, a
 * Lottie loading animation, a RecyclerView list and two medium text views. Callers use these
 * fields to show the loading state, fill the list and set the texts.
 */
package app.ui.binding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.fennolin.torletra.components.view.CustomButtonMedium;
import com.fennolin.torletra.components.view.CustomTextViewBold;
import com.fennolin.torletra.components.view.CustomTextViewMedium;

public final class ProfileScreenBinding {

    public final ConstraintLayout rootLayout;

    public final CustomButtonMedium actionButton;

    public final ConstraintLayout headerLayout;

    public final ConstraintLayout bodyLayout;

    public final LottieAnimationView loadingAnimation;

    public final RecyclerView recyclerList;

    public final CustomTextViewMedium primaryText;

    public final CustomTextViewMedium secondaryText;

    /**
     * Four ConstraintLayout parameters come in the order rootLayout, headerLayout,
     * headerLayoutContent, bodyLayout. headerLayout is the second one and bodyLayout the fourth,
     * so reordering them compiles but binds the wrong layouts.
     */
    public ProfileScreenBinding(
            ConstraintLayout rootLayout,
            CustomButtonMedium actionButton,
            ConstraintLayout headerLayout,
            ConstraintLayout headerLayoutContent,
            ConstraintLayout bodyLayout,
            Guideline guidelineHMainSeparation,
            AppCompatImageView imageView,
            LottieAnimationView loadingAnimation,
            RecyclerView recyclerList,
            CustomTextViewMedium primaryText,
            CustomTextViewMedium secondaryText,
            CustomTextViewBold tvEnd
    ) {
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
        // headerLayout takes the headerLayout argument, not headerLayoutContent, which comes right
        // after it in the call.
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.loadingAnimation = loadingAnimation;
        this.recyclerList = recyclerList;
        // primaryText and secondaryText are both CustomTextViewMedium, so which is which depends
        // only on argument order.
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

}
