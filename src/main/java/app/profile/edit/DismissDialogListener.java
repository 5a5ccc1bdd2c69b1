/*
 * Dismisses the dialog it holds on click. ConfirmDialogObserver attaches it to the cancel button,
 * and the null check throws first if the dialog is null.
 */
package app.profile.edit;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class DismissDialogListener implements View.OnClickListener {

    public final Dialog dialog;

    public DismissDialogListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        dialog.dismiss();
    }
}
