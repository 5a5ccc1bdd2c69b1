package app.ui.binding;

import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fennolin.torletra.components.view.CustomTextViewMedium;
import com.fennolin.torletra.components.view.CustomTextViewRegular;

/**
 * Holder for a card with an image, a title and a subtitle, split across left and right layouts.
 */
public final class CardInfoBinding {

    public final ConstraintLayout rootLayout;

    public final ConstraintLayout leftLayout;

    public final ConstraintLayout rightLayout;

    public final FrameLayout frameContainer;

    public final AppCompatImageView imageView;

    public final CustomTextViewMedium titleText;

    public final CustomTextViewMedium subtitleText;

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
        // rootLayout is the second argument. rootView, cardView, imageViewFg and metaText are not
        // exposed here.
        this.rootLayout = rootLayout;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.frameContainer = frameContainer;
        this.imageView = imageView;
        // titleText and subtitleText share a type, so only argument order keeps them apart.
        // metaText sits between them in the list but has a different type.
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

}
