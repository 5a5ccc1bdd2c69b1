/*
 * Closes the one dialog given at construction when the attached view is clicked, so each dialog
 * needs its own listener instance.
 */
package app.home.listeners;

import android.app.Dialog;
import android.view.View;

import com.fennolin.torletra.ui.home.HomeActivity;

import kotlin.jvm.internal.Intrinsics;

public final class DialogDismissListener2 implements View.OnClickListener {

    public final Dialog dialog;
    public DialogDismissListener2(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        int homeConstant = HomeActivity.classInit;
        // Throws here if the held dialog is null, before dismiss is reached.
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        dialog.dismiss();
    }
}
