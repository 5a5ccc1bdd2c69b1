/*
 * Click handler that only dismisses the dialog it was given; ChargeWalletClickListener puts it on
 * the financial-state dialog's cancel button.
 */
package app.velnovio.chargewallet.fragment;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public DialogDismissClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
