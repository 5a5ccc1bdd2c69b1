/*
 * Confirm-button handler that closes the given dialog and then tells the home activity the user
 * confirmed.
 */
package app.home.listeners;

import android.app.Dialog;
import android.view.View;

import com.fennolin.torletra.ui.home.HomeActivity;

public final class DialogConfirmListener implements View.OnClickListener {
    public final HomeActivity activity;
    public final Dialog dialog;

    public DialogConfirmListener(Dialog dialog, HomeActivity homeActivity) {
        this.dialog = dialog;
        this.activity = homeActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Dismissing first means the dialog is already closed when onDialogConfirmed runs.
        this.dialog.dismiss();
        this.activity.onDialogConfirmed();
    }
}
