/*
 * Holds three views of a card header so callers can reach them without repeated lookups; the
 * constructor takes the whole view set but keeps only these.
 */
package app.ui.binding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fennolin.torletra.components.view.CustomTextViewBold;
import com.fennolin.torletra.components.view.CustomTextViewMedium;

public final class CardHeaderBinding {
    public final ConstraintLayout contentLayout;
    public final CardView cardView;
    public final AppCompatImageView imageView;

    public CardHeaderBinding( ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2,  CardView cardView,  CardView cardView2, AppCompatImageView appCompatImageView,  CustomTextViewMedium customTextViewMedium, CustomTextViewBold customTextViewBold, CustomTextViewBold customTextViewBold2) {
        // contentLayout takes the second ConstraintLayout argument, and imageView the single
        // image; the two kinds of text view are not kept.
        contentLayout = constraintLayout2;
        this.cardView = cardView;
        imageView = appCompatImageView;
    }

}
