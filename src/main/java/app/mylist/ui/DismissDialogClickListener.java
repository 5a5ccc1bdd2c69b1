/*
 * Click handler that closes the dialog it was built with; it ignores which view was clicked.
 */
package app.mylist.ui;

import android.app.Dialog;
import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class DismissDialogClickListener implements View.OnClickListener {
    public final Dialog dialog;
    
    public DismissDialogClickListener(final Dialog dialog) {
        this.dialog = dialog;
    }
    
    @Override
    public final void onClick(final View view) {
        final Dialog dialog = this.dialog;
        final int zero = MyListMovieBoughtFragment.ZERO;
        // Throws at click time if the listener was built with a null dialog.
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        dialog.dismiss();
    }
}
