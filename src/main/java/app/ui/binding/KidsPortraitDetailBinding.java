/*
 * Keeps two layouts, a focus frame, a poster image and two text views of a kids portrait detail
 * item, chosen by position from seventeen constructor arguments.
 */
package app.ui.binding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fennolin.torletra.components.view.CustomTextViewRegular;
import com.fennolin.torletra.components.view.FocusFixFrameLayout;

public final class KidsPortraitDetailBinding {
    public final ConstraintLayout itemLayout;
    public final ConstraintLayout detailsLayout;
    public final FocusFixFrameLayout focusFrame;
    public final AppCompatImageView posterImage;
    public final CustomTextViewRegular subtitleText;
    public final CustomTextViewRegular titleText;

    public KidsPortraitDetailBinding( FocusFixFrameLayout focusFixFrameLayout,  ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, CardView cardView, CardView imgContentItemAdultEpisodeItemSeen, CardView cardView3, CardView cardView4, CardView cardView5, FocusFixFrameLayout focusFixFrameLayout2, AppCompatImageView imageView, AppCompatImageView imageView2, AppCompatImageView imageView3, AppCompatImageView imageView4, AppCompatImageView imageView5, CustomTextViewRegular customTextViewRegular, CustomTextViewRegular customTextViewRegular2) {
        // itemLayout and detailsLayout are the second and third ConstraintLayout arguments; the
        // first one and all five CardViews are not kept.
        itemLayout = constraintLayout2;
        detailsLayout = constraintLayout3;
        // focusFrame is the second FocusFixFrameLayout argument.
        focusFrame = focusFixFrameLayout2;
        // posterImage is the fifth and last image argument, imageView5.
        this.posterImage = imageView5;
        subtitleText = customTextViewRegular;
        // The regular text views map in order: the first becomes subtitleText, the second
        // titleText.
        titleText = customTextViewRegular2;
    }

}
