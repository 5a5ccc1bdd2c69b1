/*
 * Inflates the confirmation dialog, which has an error-showing edit text, and binds its buttons,
 * input, description and title into final fields. inflate walks the required IDs in a fixed order.
 * It returns the binding when all of them exist and otherwise throws with the name of the first
 * absent one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fennolin.torletra.components.view.CustomButtonMedium;
import com.fennolin.torletra.components.view.CustomSupportEditTextWithError;
import com.fennolin.torletra.components.view.CustomTextViewBold;
import com.fennolin.torletra.components.view.CustomTextViewMedium;
import com.fennolin.torletra.tv.nl.R;

public final class ConfirmDialogBinding {
    public final ConstraintLayout rootView;

    public final CustomButtonMedium btnCancel;

    public final CustomButtonMedium btnOk;

    public final CustomSupportEditTextWithError editText;

    public final CustomTextViewMedium description;

    public final CustomTextViewBold title;

    /**
     * The line argument must be found by inflate but is not stored; only the root and the five
     * views are kept.
     */
    public ConfirmDialogBinding(ConstraintLayout rootView,
            CustomButtonMedium btnCancel, CustomButtonMedium btnOk,
            CustomSupportEditTextWithError editText, FrameLayout line, CustomTextViewMedium description,
            CustomTextViewBold title) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnOk = btnOk;
        this.editText = editText;
        this.description = description;
        this.title = title;
    }

    public static ConfirmDialogBinding inflate(LayoutInflater inflater) {
        // The view is inflated detached with a null parent, so the caller attaches rootView to the
        // dialog.
        View rootView = inflater.inflate(R.layout.dialog_confirm, null, false);
        int id;
        // A break from any check skips the return and lands on the throw below, so no partly
        // filled binding is ever built.
        missingId: {
            id = R.id.btnCancel;
            CustomButtonMedium btnCancel = (CustomButtonMedium) rootView.findViewById(id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btnOk;
            CustomButtonMedium btnOk = (CustomButtonMedium) rootView.findViewById(id);
            if (btnOk == null) {
                break missingId;
            }

            id = R.id.editText;
            CustomSupportEditTextWithError editText = (CustomSupportEditTextWithError) rootView.findViewById(id);
            if (editText == null) {
                break missingId;
            }

            id = R.id.line;
            FrameLayout line = (FrameLayout) rootView.findViewById(id);
            if (line == null) {
                break missingId;
            }

            id = R.id.txtDesc;
            CustomTextViewMedium description = (CustomTextViewMedium) rootView.findViewById(id);
            if (description == null) {
                break missingId;
            }

            id = R.id.txtTitle;
            CustomTextViewBold title = (CustomTextViewBold) rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // Casting the root requires the layout's top element to be a ConstraintLayout;
            // otherwise this fails with ClassCastException.
            return new ConfirmDialogBinding((ConstraintLayout) rootView, btnCancel, btnOk, editText, line,
                    description, title);
        }
        // If editText is missing, say, id is R.id.editText here and the message reads "Missing
        // required view with ID:" followed by that ID's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
