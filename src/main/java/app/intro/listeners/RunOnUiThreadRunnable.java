/*
 * Runnable posted to the UI thread that refreshes the Wi-Fi fragment's displayed state through its
 * static updateWifiState.
 */
package app.intro.listeners;

import kotlin.jvm.internal.Intrinsics;

public final class RunOnUiThreadRunnable implements Runnable {
    public final WifiIntroFragment owner;

    @Override
    public final void run() {
        WifiIntroFragment this$0 = this.owner;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        WifiIntroFragment.updateWifiState(this$0);
    }

    public RunOnUiThreadRunnable(WifiIntroFragment wifiIntroFragment) {
        this.owner = wifiIntroFragment;
    }
}
