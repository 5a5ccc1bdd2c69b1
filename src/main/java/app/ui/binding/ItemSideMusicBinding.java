/*
 * Keeps six views of one up-next row for callers to update; the constructor copies references and
 * checks nothing.
 */
package app.ui.binding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fennolin.torletra.components.view.CustomTextViewBold;
import com.fennolin.torletra.components.view.CustomTextViewRegular;
import com.fennolin.torletra.components.view.FocusFixFrameLayout;

/**
 * Binding for a row of the player's up-next list (item_side_music). The root frame is passed
 * twice, as the root and as the row frame.
 */
public final class ItemSideMusicBinding {

    /**
     * These fields carry no nullability annotation, and the constructor stores whatever it is
     * given, null included.
     */
    public final FocusFixFrameLayout root;

    public final ConstraintLayout clSideMusicItemFocus;

    /**
     * imgItemSideMusicStatus and imgSideMusic share a type, so they are distinguished only by
     * field name.
     */
    public final AppCompatImageView imgItemSideMusicStatus;

    public final AppCompatImageView imgSideMusic;

    public final CustomTextViewRegular txtSideMusicArtist;

    public final CustomTextViewBold txtSideMusicName;

    /**
     * Arguments are positional, and clSideMusicItem and clSideMusicItemFocus are both
     * ConstraintLayouts, so passing them in swapped order compiles and stores the wrong one.
     */
    public ItemSideMusicBinding(FocusFixFrameLayout root, CardView cardViewSideMusic, ConstraintLayout clSideMusicItem,
                                ConstraintLayout clSideMusicItemFocus, FocusFixFrameLayout rowFrame,
                                AppCompatImageView imgItemSideMusicStatus,
                                AppCompatImageView imgSideMusic, CustomTextViewRegular txtSideMusicArtist,
                                CustomTextViewBold txtSideMusicName) {
        this.root = root;
        this.clSideMusicItemFocus = clSideMusicItemFocus;
        this.imgItemSideMusicStatus = imgItemSideMusicStatus;
        this.imgSideMusic = imgSideMusic;
        this.txtSideMusicArtist = txtSideMusicArtist;
        this.txtSideMusicName = txtSideMusicName;
    }
}
