/*
 * Dismisses the dialog it was built with when the clicked view is tapped, such as the close button
 * of the terms dialog.
 */
package app.intro.listeners;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class DismissDialogClickListener implements View.OnClickListener {
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        int i = WifiIntroFragment.INITIAL_STATE;
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        dialog.dismiss();
    }

    public DismissDialogClickListener(Dialog dialog) {
        this.dialog = dialog;
    }
}
