/*
 * Dismisses the dialog it was built with each time the view it is attached to is clicked. The
 * clicked view itself is ignored.
 */
package app.movie.detail.ui;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class CloseDialogClickListener implements View.OnClickListener {
    /**
     * Set once in the constructor, so every click dismisses this same dialog.
     */
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;

        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        dialog.dismiss();
    }

    public CloseDialogClickListener(Dialog dialog) {

        this.dialog = dialog;
    }
}
