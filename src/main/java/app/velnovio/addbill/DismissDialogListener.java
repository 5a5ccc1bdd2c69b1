/*
 * Closes the one dialog it was built with whenever its view is clicked.
 */
package app.velnovio.addbill;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/** Dismisses the given dialog on click. */
public final class DismissDialogListener implements View.OnClickListener {

    /**
     * Dialog instance being displayed
     */
    public final Dialog dialog;

    public DismissDialogListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        Dialog dialog = this.dialog;
        // This check throws if the listener was built with a null dialog. It runs on every click,
        // before dismiss.
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        dialog.dismiss();
    }
}
