/*
 * Keeps three views of a card item as final fields: a focusable frame, an icon image and a bold
 * title.
 */
package app.ui.binding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.fennolin.torletra.components.view.CustomTextViewBold;
import com.fennolin.torletra.components.view.CustomTextViewRegular;
import com.fennolin.torletra.components.view.FocusFixFrameLayout;

public final class CardItemBinding {

    public final FocusFixFrameLayout root;
    public final AppCompatImageView imageView;
    public final CustomTextViewBold titleText;

    /**
     * Several parameters share a type: two frames, two constraint layouts and two images. Swapping
     * same-typed arguments compiles but binds the other view; for example, passing imgLogo in
     * imgIcon's place makes imageView the logo.
     */
    public CardItemBinding(
            FocusFixFrameLayout root,
            ConstraintLayout rootView,
            ConstraintLayout clView,
            CardView cvBG,
            FocusFixFrameLayout flRoot,
            Guideline guideCenterVertical,
            AppCompatImageView imgIcon,
            AppCompatImageView imgLogo,
            CustomTextViewBold txtTitle,
            CustomTextViewRegular txtDesc
    ) {
        this.root = flRoot;
        this.imageView = imgIcon;
        this.titleText = txtTitle;
    }
}
