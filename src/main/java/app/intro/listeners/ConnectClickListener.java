/*
 * Click handler that sends a tap on its view back to the WifiIntroFragment it was built with,
 * which then runs its checkLocationAndScan. The fragment reference is the only state it keeps.
 */
package app.intro.listeners;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * flow: WifiIntroFragment -> WifiIntroFragment#checkLocationAndScan
 */

public final class ConnectClickListener implements View.OnClickListener {

    public final WifiIntroFragment fragment;

    public ConnectClickListener(final WifiIntroFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View v) {
        final WifiIntroFragment this$0 = fragment;
        int i = WifiIntroFragment.INITIAL_STATE;
        Intrinsics.checkNotNullParameter(this$0, "this$0");

        /*
         * start looking for WiFi networks
         */
        this$0.checkLocationAndScan();
    }
}
