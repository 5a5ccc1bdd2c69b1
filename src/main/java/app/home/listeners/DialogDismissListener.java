/*
 * Click handler that closes the dialog it was built with and does nothing else.
 */
package app.home.listeners;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissListener implements View.OnClickListener {
    public final Dialog dialog;

    public DialogDismissListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
