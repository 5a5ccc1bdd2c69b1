/*
 * Holds typed references to a card that shows an image and a title. Callers read these fields
 * instead of searching the view tree each time they update the card.
 */
package app.ui.binding;

import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fennolin.torletra.components.view.CustomTextViewRegular;

public final class CardImageBinding {

    public final ConstraintLayout clMusicMoreAdminPlaylistImage;

    public final FrameLayout flMusicMoreAdminPlaylistRow;

    public final AppCompatImageView imageView;

    public final CustomTextViewRegular titleText;

    public CardImageBinding(
            FrameLayout rootView,
            ConstraintLayout rootLayout,
            CardView cardView,
            FrameLayout frameContainer,
            AppCompatImageView imageViewFg,
            CustomTextViewRegular titleText
    ) {
        // The field names follow the callers' naming, not the parameter names:
        // clMusicMoreAdminPlaylistImage receives the rootLayout argument and
        // flMusicMoreAdminPlaylistRow receives frameContainer.
        this.clMusicMoreAdminPlaylistImage = rootLayout;
        this.flMusicMoreAdminPlaylistRow = frameContainer;
        // imageView holds the argument passed as imageViewFg, not the rootView or cardView
        // arguments.
        this.imageView = imageViewFg;
        this.titleText = titleText;
    }

}
