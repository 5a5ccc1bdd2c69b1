/*
 * Click listener that closes the dialog it was built with; the null check throws before dismiss if
 * that dialog reference is null.
 */
package app.internet.purchase;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class DismissDialogClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public DismissDialogClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        int requestCode = VelnoVioFactorFragment.UNSET;
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        dialog.dismiss();
    }
}
