/*
 * Timer task that checks the Wi-Fi scan result after the scan has had time to run. When no
 * networks were found, it stops the location retry and the connection check, then refreshes the
 * fragment's Wi-Fi state on the UI thread.
 */
package app.intro.listeners;

import android.app.Activity;
import android.net.wifi.ScanResult;

import java.util.ArrayList;
import java.util.TimerTask;

import kotlin.jvm.internal.Intrinsics;

public final class WifiScanTimerTask extends TimerTask {
    public final WifiIntroFragment owner;

    @Override
    public void run() {
        WifiIntroFragment wifiIntroFragment = this.owner;
        int i = WifiIntroFragment.INITIAL_STATE;
        // The scan timer is cancelled before the list is checked.
        wifiIntroFragment.cancelScanTimer();
        ArrayList<ScanResult> wifiList = this.owner.wifiList;
        boolean z = true;
        // A null list counts the same as an empty one, so only a list with at least one entry
        // skips the shutdown below.
        if (wifiList != null) {
            Intrinsics.checkNotNull(wifiList);
            if (wifiList.size() > 0) {
                z = false;
            }
        }
        // No networks found: stop scanning and refresh the state on the UI thread.
        if (z) {
            this.owner.stopLocationRetry();
            this.owner.stopConnectionCheck();
            Activity activity = this.owner.getActivity();
            // run executes on the Timer's thread, so the view update is posted to the UI thread,
            // and it is skipped if the fragment has already lost its activity.
            if (activity != null) {
                activity.runOnUiThread(new RunOnUiThreadRunnable(this.owner));
            }
        }
    }

    public WifiScanTimerTask(WifiIntroFragment wifiIntroFragment) {
        this.owner = wifiIntroFragment;
    }
}
