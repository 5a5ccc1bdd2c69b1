/*
 * Holds typed references to an information card's layouts, its image container and image, and two
 * text views. Callers use the fields instead of repeated view lookups.
 */
package app.ui.binding;

import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fennolin.torletra.components.view.CustomTextViewMedium;
import com.fennolin.torletra.components.view.CustomTextViewRegular;

public final class CardInfoBinding {

    public final ConstraintLayout rootLayout;

    public final ConstraintLayout moreLayout;

    public final ConstraintLayout dataLayout;

    public final FrameLayout frameContainer;

    public final AppCompatImageView image;

    public final CustomTextViewMedium artistText;

    public final CustomTextViewMedium nameText;

    /**
     * Most parameters share a type with another one: four ConstraintLayouts, two
     * AppCompatImageViews and two CustomTextViewMediums. A call that passes them in the wrong
     * order still compiles but binds the wrong views.
     */
    public CardInfoBinding(
            FrameLayout rootView,
            ConstraintLayout rootLayout,
            ConstraintLayout leftLayout,
            ConstraintLayout rightLayout,
            CardView cardView,
            FrameLayout frameContainer,
            AppCompatImageView imageView,
            AppCompatImageView imageViewFg,
            CustomTextViewMedium titleText,
            CustomTextViewRegular metaText,
            CustomTextViewMedium subtitleText
    ) {
        this.rootLayout = rootLayout;
        // moreLayout takes the leftLayout argument and dataLayout takes rightLayout. Swapping
        // these two arguments at a call site would silently swap the fields.
        this.moreLayout = leftLayout;
        this.dataLayout = rightLayout;
        this.frameContainer = frameContainer;
        this.image = imageView;
        // artistText takes the titleText argument and nameText takes subtitleText, so the field
        // names do not match the parameter names.
        this.artistText = titleText;
        this.nameText = subtitleText;
    }

}
