/*
 * Binds an artist entry in a music menu: a circular artist image, a name label, and a "more" image
 * and text. The static bind walks a view tree, looks up each required child by resource ID, and
 * builds an instance from the results. The first child it cannot find stops the lookup and raises
 * an exception that names the missing resource. The constructor stores the root layout, the menu
 * frame, the artist image and the name text for callers.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fennolin.torletra.components.view.CircleImageView;
import com.fennolin.torletra.components.view.CustomTextViewRegular;
import com.fennolin.torletra.tv.nl.R;

public final class MusicMenuArtistBinding {

    public final ConstraintLayout rootLayout;

    public final FrameLayout menuFrame;

    public final CircleImageView artistImage;

    public final CustomTextViewRegular artistNameText;

    /**
     * rootView and menuFrame are both FrameLayouts. When bind builds the instance, it passes the
     * same object for both.
     */
    public MusicMenuArtistBinding(
            FrameLayout rootView,
            ConstraintLayout rootLayout,
            FrameLayout menuFrame,
            CircleImageView artistImage,
            AppCompatImageView moreImage,
            CustomTextViewRegular moreText,
            CustomTextViewRegular artistNameText
    ) {
        this.rootLayout = rootLayout;
        this.menuFrame = menuFrame;
        this.artistImage = artistImage;
        this.artistNameText = artistNameText;
    }

    /**
     * findViewById searches the given view and its descendants, so view must be the FrameLayout
     * root of this layout. menuFrame is a cast of that same view, so a view of any other type
     * fails with a ClassCastException. The lookups run in a fixed order, and each one sets id
     * before it searches. That way id always names the last resource tried when the block is left
     * early.
     */
    public static MusicMenuArtistBinding bind(View view) {
        final ConstraintLayout rootLayout;
        final FrameLayout menuFrame;
        final CircleImageView artistImage;
        final AppCompatImageView moreImage;
        final CustomTextViewRegular moreText;
        final CustomTextViewRegular artistNameText;
        int id;
        // Leaving this labeled block with break skips the return and falls through to the
        // exception below. Every successful path returns from inside the block.
        missingId:
        {
            id = R.id.clMusicMenuArtistMore;
            rootLayout = view.findViewById(id);
            // If clMusicMenuArtistMore is absent, id still holds R.id.clMusicMenuArtistMore at the
            // break, so the message names that resource.
            if (rootLayout == null) break missingId;

            // menuFrame needs no lookup. It is the root view itself, cast to FrameLayout.
            menuFrame = (FrameLayout) view;

            id = R.id.imgMusicMenuArtist;
            artistImage = view.findViewById(id);
            if (artistImage == null) break missingId;

            id = R.id.imgMusicMenuArtistMore;
            moreImage = view.findViewById(id);
            if (moreImage == null) break missingId;

            id = R.id.txtMusicMenuArtistMore;
            moreText = view.findViewById(id);
            if (moreText == null) break missingId;

            id = R.id.txtMusicMenuArtistName;
            artistNameText = view.findViewById(id);
            if (artistNameText == null) break missingId;

            // The root view is passed twice, once as rootView and once as menuFrame, so both
            // constructor parameters receive the same FrameLayout.
            return new MusicMenuArtistBinding(
                    (FrameLayout) view,
                    rootLayout,
                    menuFrame,
                    artistImage,
                    moreImage,
                    moreText,
                    artistNameText
            );
        }
        // getResourceName turns the numeric ID into its full resource name, for example the
        // package, type and entry of imgMusicMenuArtist. This makes the failure readable.
        String missingId = view.getResources().getResourceName(id);
        // A NullPointerException is thrown rather than returning null. Callers never receive a
        // partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
