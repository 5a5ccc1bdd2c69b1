/*
 * Caches the views of one kid profile tile so a caller can fill and wire them without lookups. The
 * class stores thirteen references exactly as passed and finds nothing itself, so whoever
 * constructs it must supply every view, including both root fields.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fennolin.torletra.components.view.CustomTextViewBold;
import com.fennolin.torletra.components.view.CustomValraNixButton;
import com.fennolin.torletra.components.view.FocusFixFrameLayout;

/**
 * Views of item_add_new_kid, one kid profile (or the trailing "add" tile). The root is passed twice,
 * as root and as rootLayout.
 */
public final class ItemAddNewKidBinding {

    /**
     * root and rootLayout are declared as separate fields, so this class does not force them to be
     * one view; any code that relies on them matching depends on the caller passing the same
     * object.
     */
    @NonNull
    public final FocusFixFrameLayout root;

    /**
     * btnAddNewKidDelete and btnAddNewKidEdit share one button type, so listeners for the two
     * actions are told apart by field, not by class.
     */
    @NonNull
    public final CustomValraNixButton btnAddNewKidDelete;

    @NonNull
    public final CustomValraNixButton btnAddNewKidEdit;

    @NonNull
    public final ConstraintLayout clAddNewKidEditImage;

    @NonNull
    public final CardView cvAddNewKid;

    @NonNull
    public final CardView cvAddNewKidBottomPlaceholder;

    @NonNull
    public final FocusFixFrameLayout rootLayout;

    @NonNull
    public final AppCompatImageView imgAddNewKid;

    /**
     * The bottom and middle placeholder images are image views separate from imgAddNewKid, so each
     * one is set on its own.
     */
    @NonNull
    public final AppCompatImageView imgAddNewKidBottomPlaceholder;

    @NonNull
    public final AppCompatImageView imgAddNewKidLock;

    @NonNull
    public final AppCompatImageView imgAddNewKidMiddlePlaceholder;

    @NonNull
    public final AppCompatImageView imgAddNewKidPlus;

    @NonNull
    public final CustomTextViewBold txtAddNewKidName;

    /**
     * Stores each argument unchanged in its field, in declaration order; none is checked.
     */
    public ItemAddNewKidBinding(@NonNull FocusFixFrameLayout root,
            @NonNull CustomValraNixButton btnAddNewKidDelete,
            @NonNull CustomValraNixButton btnAddNewKidEdit,
            @NonNull ConstraintLayout clAddNewKidEditImage,
            @NonNull CardView cvAddNewKid,
            @NonNull CardView cvAddNewKidBottomPlaceholder,
            @NonNull FocusFixFrameLayout rootLayout,
            @NonNull AppCompatImageView imgAddNewKid,
            @NonNull AppCompatImageView imgAddNewKidBottomPlaceholder,
            @NonNull AppCompatImageView imgAddNewKidLock,
            @NonNull AppCompatImageView imgAddNewKidMiddlePlaceholder,
            @NonNull AppCompatImageView imgAddNewKidPlus,
            @NonNull CustomTextViewBold txtAddNewKidName) {
        this.root = root;
        this.btnAddNewKidDelete = btnAddNewKidDelete;
        this.btnAddNewKidEdit = btnAddNewKidEdit;
        this.clAddNewKidEditImage = clAddNewKidEditImage;
        this.cvAddNewKid = cvAddNewKid;
        this.cvAddNewKidBottomPlaceholder = cvAddNewKidBottomPlaceholder;
        this.rootLayout = rootLayout;
        this.imgAddNewKid = imgAddNewKid;
        this.imgAddNewKidBottomPlaceholder = imgAddNewKidBottomPlaceholder;
        this.imgAddNewKidLock = imgAddNewKidLock;
        this.imgAddNewKidMiddlePlaceholder = imgAddNewKidMiddlePlaceholder;
        this.imgAddNewKidPlus = imgAddNewKidPlus;
        this.txtAddNewKidName = txtAddNewKidName;
    }
}
