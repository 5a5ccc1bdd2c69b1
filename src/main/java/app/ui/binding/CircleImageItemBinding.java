/*
 * Keeps the focus frame, round image and label of a list item with a circular picture; the
 * constructor picks three of its seven arguments.
 */
package app.ui.binding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fennolin.torletra.components.view.CircleImageView;
import com.fennolin.torletra.components.view.CustomTextViewRegular;
import com.fennolin.torletra.components.view.FocusFixFrameLayout;

public final class CircleImageItemBinding {
    public final FocusFixFrameLayout focusFrame;
    public final CircleImageView circleImage;
    public final CustomTextViewRegular labelText;

    public CircleImageItemBinding( FocusFixFrameLayout focusFixFrameLayout,  ConstraintLayout constraintLayout, FocusFixFrameLayout focusFixFrameLayout2, CircleImageView circleImageView, AppCompatImageView appCompatImageView, CustomTextViewRegular customTextViewRegular, CustomTextViewRegular customTextViewRegular2) {
        // focusFrame is the second FocusFixFrameLayout argument.
        focusFrame = focusFixFrameLayout2;
        this.circleImage = circleImageView;
        // labelText is the last argument, the second regular text view; the first one is not kept.
        labelText = customTextViewRegular2;
    }

}
