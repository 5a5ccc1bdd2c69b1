/*
 * Holds typed references to a list item card: two layouts, a frame, an image and two text lines.
 * Callers read and update the card through these fields.
 */
package app.ui.binding;

import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fennolin.torletra.components.view.CustomTextViewRegular;

public final class CardItemBinding2 {

    public final ConstraintLayout contentLayout;

    public final ConstraintLayout actionLayout;

    public final FrameLayout frameContainer;

    public final AppCompatImageView imageView;

    public final CustomTextViewRegular primaryText;

    public final CustomTextViewRegular secondaryText;

    /**
     * The argument order is the only guard against mixing views. There are three
     * ConstraintLayouts, two AppCompatImageViews and three CustomTextViewRegulars, so a reordered
     * call compiles and binds the wrong views.
     */
    public CardItemBinding2(
            FrameLayout rootView,
            ConstraintLayout rootLayout,
            ConstraintLayout contentLayout,
            ConstraintLayout actionLayout,
            FrameLayout frameContainer,
            AppCompatImageView imageView,
            AppCompatImageView imageViewFg,
            CustomTextViewRegular primaryText,
            CustomTextViewRegular secondaryText,
            CustomTextViewRegular thirdText
    ) {
        // contentLayout and actionLayout come from the third and fourth arguments, not from
        // rootLayout.
        this.contentLayout = contentLayout;
        this.actionLayout = actionLayout;
        this.frameContainer = frameContainer;
        this.imageView = imageView;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

}
