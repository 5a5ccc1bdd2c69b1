/*
 * Closes the dialog given at construction whenever the view is clicked; the clicked view itself is
 * not used.
 */
package velnovio.bill.management.ui.listener;

import android.app.Dialog;
import android.view.View;

public final class DialogCancelListener implements View.OnClickListener {
    public final Dialog dialog;


    public DialogCancelListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        dialog.dismiss();
    }
}
