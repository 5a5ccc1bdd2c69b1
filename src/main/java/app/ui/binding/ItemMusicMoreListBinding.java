/*
 * Holds five views of one music tile so callers can fill and focus it without lookups; the
 * constructor copies references and does no checks.
 */
package app.ui.binding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fennolin.torletra.components.view.CustomTextViewMedium;
import com.fennolin.torletra.components.view.FocusFixFrameLayout;

/**
 * Binding for a tile of the music "see all" grid (item_music_more_list). The root frame is also
 * the focusable row, so it fills two slots.
 */
public final class ItemMusicMoreListBinding {

    /**
     * These fields carry no nullability annotation, and the constructor stores whatever it is
     * given, null included.
     */
    public final FocusFixFrameLayout flMusicMoreListRow;

    public final ConstraintLayout clMusicMoreListAdapterContent;

    public final AppCompatImageView imgMusicMoreListAdapter;

    /**
     * The artist and name fields are both CustomTextViewMedium, so they are told apart only by
     * field.
     */
    public final CustomTextViewMedium txtMusicMoreListAdapterArtist;

    public final CustomTextViewMedium txtMusicMoreListAdapterName;

    /**
     * Arguments are matched by position and several share a type, so swapping two
     * ConstraintLayouts or the two text views at a call site compiles but stores the wrong view.
     */
    public ItemMusicMoreListBinding(FocusFixFrameLayout rootView, ConstraintLayout clMusicMoreListAdapterContent,
                                    ConstraintLayout clMusicMoreListAdapterData, CardView cvMusicMoreListAdapterContent,
                                    FocusFixFrameLayout flMusicMoreListRow, AppCompatImageView imgMusicMoreListAdapter,
                                    CustomTextViewMedium txtMusicMoreListAdapterArtist,
                                    CustomTextViewMedium txtMusicMoreListAdapterName) {
        this.flMusicMoreListRow = flMusicMoreListRow;
        this.clMusicMoreListAdapterContent = clMusicMoreListAdapterContent;
        this.imgMusicMoreListAdapter = imgMusicMoreListAdapter;
        this.txtMusicMoreListAdapterArtist = txtMusicMoreListAdapterArtist;
        this.txtMusicMoreListAdapterName = txtMusicMoreListAdapterName;
    }
}
