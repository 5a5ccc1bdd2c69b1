/*
 * Listener for the Wi-Fi switch that keeps the radio and the screen in step with it. Checking the
 * switch enables Wi-Fi, sets the turned-on title and calls checkLocationAndScan. Unchecking it
 * hides the network list, disables Wi-Fi, sets the turned-off title and hides the icon. Both
 * branches require wifiManager and binding to be set on the fragment, or they throw.
 */
package app.intro.listeners;

import android.net.wifi.WifiManager;
import android.view.View;
import android.widget.CompoundButton;

import com.fennolin.torletra.tv.nl.R;
import app.ui.binding.SettingsSwitchBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * flow: WiFi toggle -> WifiIntroFragment#checkLocationAndScan
 */

public final class WifiToggleListener implements CompoundButton.OnCheckedChangeListener {

    public final WifiIntroFragment fragment;

    public WifiToggleListener(final WifiIntroFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
        final WifiIntroFragment this$0 = fragment;
        int i = WifiIntroFragment.INITIAL_STATE;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (isChecked) {
            final WifiManager wifiManager = this$0.wifiManager;
            if (wifiManager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("wifiManager");
                throw null;
            }
            wifiManager.setWifiEnabled(true);
            final SettingsSwitchBinding binding = this$0.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.titleText.setText(this$0.getString(R.string.intro_second_page_wifi_is_turned_on));

            // checkLocationAndScan comes after the turned-on title is set, so any title it sets
            // afterwards replaces that text.
            this$0.checkLocationAndScan();
        } else {
            final SettingsSwitchBinding binding = this$0.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The list container is hidden before Wi-Fi is disabled, so the last scan's results
            // are not left on screen once the radio is off.
            binding.listContainer.setVisibility(View.GONE);
            final WifiManager wifiManager = this$0.wifiManager;
            if (wifiManager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("wifiManager");
                throw null;
            }
            wifiManager.setWifiEnabled(false);
            final SettingsSwitchBinding binding2 = this$0.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding2.titleText
                .setText(this$0.getString(R.string.intro_second_page_wifi_is_turned_off));
            final SettingsSwitchBinding binding3 = this$0.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // INVISIBLE keeps the icon's space in the layout, as in the scan runnable. The header
            // therefore does not shift when the icon is shown again.
            binding3.iconImage.setVisibility(View.INVISIBLE);
        }
    }
}
