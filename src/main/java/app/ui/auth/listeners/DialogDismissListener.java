/*
 * Closes the given dialog when the view it is attached to is clicked; TermsObserver uses it for
 * its close button.
 */
package app.ui.auth.listeners;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissListener implements View.OnClickListener {
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }

    public DialogDismissListener(Dialog dialog) {
        this.dialog = dialog;
    }
}
