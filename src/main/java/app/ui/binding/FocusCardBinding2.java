/*
 * Holds a focusable card's card view, focus frame, image and title. The constructor also takes the
 * outer root and an inner layout but stores neither, and it performs no checks, so a field is null
 * if null is passed for it.
 */
package app.ui.binding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fennolin.torletra.components.view.CustomTextViewMedium;
import com.fennolin.torletra.components.view.FocusFixFrameLayout;

public final class FocusCardBinding2 {
    public final CardView card;

    public final FocusFixFrameLayout focusFrame;

    public final AppCompatImageView image;

    public final CustomTextViewMedium title;

    public FocusCardBinding2(FocusFixFrameLayout rootView, ConstraintLayout root, CardView card,
            FocusFixFrameLayout focusFrame, AppCompatImageView image,
            CustomTextViewMedium title) {
        this.card = card;
        this.focusFrame = focusFrame;
        this.image = image;
        this.title = title;
    }
}
