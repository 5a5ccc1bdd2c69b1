/*
 * Holds typed references to an input form's root, its submit button with a loader, and a text
 * field that can show an error. Callers use these fields to read the input and drive the button.
 */
package app.ui.binding;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.fennolin.torletra.components.view.CustomButtonMediumWithLoader;
import com.fennolin.torletra.components.view.CustomSupportEditTextWithError;

public final class ErrorInputBinding {

    public final ConstraintLayout root;

    public final CustomButtonMediumWithLoader submitButton;

    public final CustomSupportEditTextWithError edtMusicNewPlaylist;

    public ErrorInputBinding(
            ConstraintLayout rootLayout,
            CustomButtonMediumWithLoader submitButton,
            CustomSupportEditTextWithError inputField,
            Guideline guideLineVErrorInput,
            Guideline guideLineVLoginRightButton,
            AppCompatImageView inputCloseReminder,
            LinearLayout layout
    ) {
        // root holds the rootLayout argument.
        this.root = rootLayout;
        this.submitButton = submitButton;
        // edtMusicNewPlaylist holds the argument passed as inputField, so the field keeps its
        // caller-facing name.
        this.edtMusicNewPlaylist = inputField;
    }

}
