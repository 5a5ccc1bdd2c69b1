/*
 * Binds an inflated music item view, whose root is a FocusFixFrameLayout, into a card, focus
 * frame, image and title. bind checks four required IDs in order and throws naming the first
 * absent one. Otherwise it builds the binding with the root as the focus frame.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fennolin.torletra.components.view.CustomTextViewMedium;
import com.fennolin.torletra.components.view.FocusFixFrameLayout;
import com.fennolin.torletra.tv.nl.R;

public final class MusicContentBinding {
    public final CardView card;

    public final FocusFixFrameLayout focusFrame;

    public final AppCompatImageView image;

    public final CustomTextViewMedium title;

    /**
     * focusFrame is set from the root argument. focusRoot and dataLayout are taken but not stored,
     * and bind passes the same view as both focusRoot and root.
     */
    public MusicContentBinding(FocusFixFrameLayout focusRoot, ConstraintLayout dataLayout,
            CardView card, FocusFixFrameLayout root, AppCompatImageView image,
            CustomTextViewMedium title) {
        this.card = card;
        this.focusFrame = root;
        this.image = image;
        this.title = title;
    }

    public static MusicContentBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.clMusicArtistMusicAdapterData;
            ConstraintLayout dataLayout = (ConstraintLayout) rootView.findViewById(id);
            if (dataLayout == null) {
                break missingId;
            }

            id = R.id.cvMusicArtistMusicContent;
            CardView card = (CardView) rootView.findViewById(id);
            if (card == null) {
                break missingId;
            }

            // The root is cast rather than looked up, so a root of another type throws
            // ClassCastException, not the missing-view error.
            FocusFixFrameLayout root = (FocusFixFrameLayout) rootView;

            id = R.id.imgMusicArtistMusicContent;
            AppCompatImageView image = (AppCompatImageView) rootView.findViewById(id);
            if (image == null) {
                break missingId;
            }

            id = R.id.txtMusicArtistMusicContentName;
            CustomTextViewMedium title = (CustomTextViewMedium) rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            return new MusicContentBinding(root, dataLayout, card, root, image, title);
        }
        // Reached only through a break, when id names the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
