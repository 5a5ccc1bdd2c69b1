/*
 * Keeps a root layout and two medium text views; the FrameLayout argument is not stored.
 */
package app.ui.binding;

import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fennolin.torletra.components.view.CustomTextViewMedium;

public final class MediumTextPairBinding {
    public final ConstraintLayout rootLayout;
    public final CustomTextViewMedium firstText;
    public final CustomTextViewMedium secondText;

    public MediumTextPairBinding( ConstraintLayout constraintLayout, FrameLayout frameLayout, CustomTextViewMedium customTextViewMedium, CustomTextViewMedium customTextViewMedium2) {
        rootLayout = constraintLayout;
        // firstText and secondText follow argument order, the third and fourth parameters, and are
        // stored without a null check.
        firstText = customTextViewMedium;
        secondText = customTextViewMedium2;
    }

}
