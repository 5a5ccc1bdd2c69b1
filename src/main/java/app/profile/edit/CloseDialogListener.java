/*
 * Closes the dialog it was built with when the view is clicked; the Kotlin null check throws first
 * if that dialog is null.
 */
package app.profile.edit;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class CloseDialogListener implements View.OnClickListener {

    public final Dialog dialog;

    public CloseDialogListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        dialog.dismiss();
    }
}
