/*
 * Click listener that dismisses the Dialog given to its constructor. It does this on any click and
 * ignores which view was clicked.
 */
package app.mylist.ui;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class DialogDismissClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public DialogDismissClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        Dialog dialog = this.dialog;
        int i = MyListMovieBoughtFragment.ZERO;
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        dialog.dismiss();
    }
}
