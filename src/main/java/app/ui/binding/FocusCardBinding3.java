/*
 * Holds typed references to a focusable card with a cover image, a bold title and a divider. The
 * card view is also exposed under a second field name, so callers can reach it either way.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fennolin.torletra.components.view.CustomTextViewBold;
import com.fennolin.torletra.components.view.CustomTextViewRegular;
import com.fennolin.torletra.components.view.FocusFixFrameLayout;

public final class FocusCardBinding3 {
        /**
         * The same views under the names their callers use.
         */
        public final androidx.cardview.widget.CardView cvIptvChannel;


    public final ConstraintLayout rootLayout;

    public final CardView cardView;

    public final FocusFixFrameLayout focusFrame;

    public final AppCompatImageView coverImage;

    public final CustomTextViewBold titleText;

    public final View divider;

    /**
     * The constructor takes three ConstraintLayout or FocusFixFrameLayout pairs and two
     * AppCompatImageViews. Because several arguments share a type, a reordered call compiles but
     * binds the wrong views.
     */
    public FocusCardBinding3(
            FocusFixFrameLayout rootView,
            ConstraintLayout outerLayout,
            ConstraintLayout rootLayout,
            CardView cardView,
            FocusFixFrameLayout focusFrame,
            AppCompatImageView iconImage,
            AppCompatImageView coverImage,
            CustomTextViewRegular labelText,
            CustomTextViewBold titleText,
            View divider
    ) {
        // rootLayout takes the third argument, the parameter named rootLayout, rather than
        // rootView or outerLayout.
        this.rootLayout = rootLayout;
        this.cardView = cardView;
        this.focusFrame = focusFrame;
        // coverImage takes the second image argument; the first image argument, iconImage, goes to
        // no field.
        this.coverImage = coverImage;
        this.titleText = titleText;
        this.divider = divider;
        // cvIptvChannel is assigned the same CardView object as cardView.
        this.cvIptvChannel = cardView;
    }

}
