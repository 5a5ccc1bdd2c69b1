/*
 * Click handler for one Wi-Fi row's connect button. It keeps the adapter and the row's ScanResult
 * captured at bind time and, on click, passes that result to the adapter's WifiScanListener. The
 * result is null when the adapter's list was null.
 */
package app.intro.wifi;

import android.net.wifi.ScanResult;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class WifiItemClickListener implements View.OnClickListener {

    public final WifiListAdapter adapter;
    public final ScanResult scanResult;
    public WifiItemClickListener(WifiListAdapter wifiListAdapter, ScanResult scanResult) {
        this.adapter = wifiListAdapter;
        this.scanResult = scanResult;
    }

    @Override
    public final void onClick(View view) {
        WifiListAdapter wifiListAdapter = this.adapter;
        ScanResult scanResult = this.scanResult;
        Intrinsics.checkNotNullParameter(wifiListAdapter, "this$0");
        wifiListAdapter.clickListener.onScanResult(scanResult);
    }
}
