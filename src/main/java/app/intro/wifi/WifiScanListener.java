/*
 * Callback that receives one Wi-Fi ScanResult per call.
 */
package app.intro.wifi;

import android.net.wifi.ScanResult;

public interface WifiScanListener {
    void onScanResult(ScanResult scanResult);
}
