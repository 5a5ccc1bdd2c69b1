/*
 * Keeps two layouts, a card, a frame, an image and two medium text views of a card item, each set
 * once by the constructor from its positional arguments.
 */
package app.ui.binding;

import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fennolin.torletra.components.view.CustomTextViewMedium;
import com.fennolin.torletra.components.view.CustomTextViewRegular;

public final class CardTextBinding2 {
    public final ConstraintLayout firstLayout;
    public final ConstraintLayout secondLayout;
    public final CardView cardView;
    public final FrameLayout frameLayout;
    public final AppCompatImageView imageView;
    public final CustomTextViewMedium firstText;
    public final CustomTextViewMedium secondText;

    public CardTextBinding2( FrameLayout frameLayout,  ConstraintLayout constraintLayout,  ConstraintLayout constraintLayout2, CardView cardView, FrameLayout frameLayout2,  AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2,  CustomTextViewMedium customTextViewMedium, CustomTextViewRegular customTextViewRegular, CustomTextViewMedium customTextViewMedium2) {
        firstLayout = constraintLayout;
        secondLayout = constraintLayout2;
        this.cardView = cardView;
        // As in CardImageBinding2, frameLayout comes from the second FrameLayout argument.
        this.frameLayout = frameLayout2;
        // imageView is the first AppCompatImageView argument; the second one is not stored.
        imageView = appCompatImageView;
        firstText = customTextViewMedium;
        // secondText is the last argument, the second medium view; the regular text view passed
        // between the two medium views is skipped.
        secondText = customTextViewMedium2;
    }

}
