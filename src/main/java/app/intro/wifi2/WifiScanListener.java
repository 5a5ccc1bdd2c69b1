package app.intro.wifi2;

import android.net.wifi.ScanResult;

/**
 * Callback that receives one ScanResult per call.
 */
public interface WifiScanListener {
    void onScanResult(ScanResult scanResult);
}
