/*
 * Stops the Wi-Fi fragment's connection check whenever the dialog it is attached to is dismissed,
 * whether by a button, back press or outside touch.
 */
package app.intro.listeners;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final WifiIntroFragment owner;

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        WifiIntroFragment this$0 = this.owner;
        int i = WifiIntroFragment.INITIAL_STATE;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.stopConnectionCheck();
    }

    public DialogDismissListener(WifiIntroFragment wifiIntroFragment) {
        this.owner = wifiIntroFragment;
    }
}
