/*
 * Holds references to the create-kid page's views, set once in the constructor. Seven of the nine
 * arguments are stored. The two Guidelines, glBottom and glTop, are accepted but not kept.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.fennolin.torletra.components.view.CustomValraNixButton;
import com.fennolin.torletra.components.view.CustomValraNixEditText;

/**
 * Views of fragment_create_new_kid: the new kid's name, picture and the save, cancel and settings
 * buttons.
 */
public final class CreateNewKidBinding {

    /**
     * The layout root, also typed ConstraintLayout like llCreateNewKid.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final CustomValraNixButton btnCreateNewKidCancel;

    @NonNull
    public final CustomValraNixButton btnCreateNewKidSave;

    @NonNull
    public final CustomValraNixButton btnCreateNewKidSetting;

    @NonNull
    public final CustomValraNixEditText edtCreateNewKid;

    @NonNull
    public final AppCompatImageView imgCreateNewKidProfileImage;

    /**
     * Typed ConstraintLayout despite its prefix, so it cannot be used as a LinearLayout.
     */
    @NonNull
    public final ConstraintLayout llCreateNewKid;

    /**
     * The three buttons share one type and come in the order cancel, save, setting; a call that
     * swaps them compiles but attaches handlers to the wrong button.
     */
    public CreateNewKidBinding(@NonNull ConstraintLayout root,
            @NonNull CustomValraNixButton btnCreateNewKidCancel,
            @NonNull CustomValraNixButton btnCreateNewKidSave,
            @NonNull CustomValraNixButton btnCreateNewKidSetting,
            @NonNull CustomValraNixEditText edtCreateNewKid,
            @NonNull Guideline glBottom,
            @NonNull Guideline glTop,
            @NonNull AppCompatImageView imgCreateNewKidProfileImage,
            @NonNull ConstraintLayout llCreateNewKid) {
        this.root = root;
        this.btnCreateNewKidCancel = btnCreateNewKidCancel;
        this.btnCreateNewKidSave = btnCreateNewKidSave;
        this.btnCreateNewKidSetting = btnCreateNewKidSetting;
        this.edtCreateNewKid = edtCreateNewKid;
        this.imgCreateNewKidProfileImage = imgCreateNewKidProfileImage;
        this.llCreateNewKid = llCreateNewKid;
    }
}
