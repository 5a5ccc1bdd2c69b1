/*
 * Clears the owning BaseActivity's refreshing flag whenever the dialog it is attached to is
 * dismissed.
 */
package app.ui.common;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final BaseActivity owner;
    public DialogDismissListener(BaseActivity baseActivity) {
        this.owner = baseActivity;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        BaseActivity baseActivity = this.owner;
        int defaultFlags = BaseActivity.DEFAULT_FLAGS;
        Intrinsics.checkNotNullParameter(baseActivity, "this$0");
        // OnDismissListener fires on every dismissal, whether by button, back key or cancel, so
        // the flag resets however the dialog closes.
        baseActivity.refreshing = false;
    }
}
