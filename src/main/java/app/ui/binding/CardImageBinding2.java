/*
 * Keeps the card, frame and image views of a card item, each set once by the constructor.
 */
package app.ui.binding;

import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

public final class CardImageBinding2 {
    public final CardView cardView;
    public final FrameLayout frameLayout;
    public final AppCompatImageView imageView;

    public CardImageBinding2( FrameLayout frameLayout,  CardView cardView, FrameLayout frameLayout2, AppCompatImageView appCompatImageView) {
        this.cardView = cardView;
        // frameLayout is set from the second FrameLayout argument, not the first.
        this.frameLayout = frameLayout2;
        imageView = appCompatImageView;
    }

}
