/*
 * Runnable that prepares and starts a fresh Wi-Fi scan for the WifiIntroFragment. It turns Wi-Fi
 * on if it is off and switches the screen to its searching state. It then replaces the fragment's
 * wifiList with an empty list, builds a new WifiListAdapter around that list and registers the
 * fragment's wifiScanReceiver for scan-result broadcasts on the given activity. Finally it asks
 * the WifiManager to scan. WifiScanStarter posts it to the activity's UI thread, since it changes
 * views.
 */
package app.intro.listeners;

import android.app.Activity;
import android.net.wifi.WifiManager;
import android.content.IntentFilter;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.fennolin.torletra.tv.nl.R;
import app.ui.binding.SettingsSwitchBinding;

import java.util.ArrayList;

import app.intro.wifi.WifiListAdapter;
import kotlin.jvm.internal.Intrinsics;

/**
 * flow: WifiScanStarter -> WifiScanStartRunnable -> WifiIntroFragment#wifiAdapter
 */

public final class WifiScanStartRunnable implements Runnable {
    public final WifiIntroFragment fragment;
    public final FragmentActivity activity;

    public WifiScanStartRunnable(final WifiIntroFragment fragment, final FragmentActivity activity) {
        this.fragment = fragment;
        this.activity = activity;
    }

    @Override
    public void run() {
        final WifiIntroFragment this$0 = fragment;
        final Activity it = activity;
        int i = WifiIntroFragment.INITIAL_STATE;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(it, "$it");

        /*
         * make sure WiFi is enabled
         */
        final WifiManager wifiManager = this$0.wifiManager;
        if (wifiManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("wifiManager");
            throw null;
        }
        // setWifiEnabled is called only when Wi-Fi reports disabled, so a radio that is already on
        // is left alone. The scan below still starts without waiting for the radio to come up.
        if (!wifiManager.isWifiEnabled()) {
            final WifiManager manager = this$0.wifiManager;
            if (manager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("wifiManager");
                throw null;
            }
            manager.setWifiEnabled(true);
        }

        final SettingsSwitchBinding binding = this$0.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Hiding the icon, showing the searching title and hiding the list container together keep
        // earlier results off screen while the scan runs.
        binding.iconImage.setVisibility(View.INVISIBLE);
        final SettingsSwitchBinding binding2 = this$0.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding2.titleText.setText(this$0.getString(R.string.intro_second_page_wifi_is_searching));
        final SettingsSwitchBinding binding3 = this$0.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding3.listContainer.setVisibility(View.GONE);

        /*
         * fetch all available networks around
         */
        final ArrayList list = new ArrayList<>();
        // wifiList and the new adapter receive the same ArrayList instance, so the fragment and
        // the adapter refer to one list.
        this$0.wifiList = list;
        final WifiManager manager = this$0.wifiManager;
        if (manager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("wifiManager");
            throw null;
        }
        final WifiListAdapter adapter = new WifiListAdapter(list, this$0, manager);
        this$0.wifiAdapter = adapter;
        final SettingsSwitchBinding binding4 = this$0.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding4.recyclerList.setAdapter(adapter);

        // The receiver is registered before startScan, so the SCAN_RESULTS broadcast from this
        // scan cannot arrive before the receiver is listening. Registration happens on every run.
        it.registerReceiver(this$0.wifiScanReceiver,
            new IntentFilter("android.net.wifi.SCAN_RESULTS"));

        final WifiManager scanManager = this$0.wifiManager;
        if (scanManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("wifiManager");
            throw null;
        }
        scanManager.startScan();
    }
}
