/*
 * Opens the system Bluetooth settings screen on click, using the platform action string with the
 * home activity as the starting context. If starting the activity throws for any reason, the
 * exception is caught and a failure toast with the home "settings page not found" string is shown
 * instead.
 */
package app.home.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.snap.ToastMessages;

import com.fennolin.torletra.tv.nl.R;
import com.fennolin.torletra.ui.home.HomeActivity;

public final class BluetoothSettingsClickListener implements View.OnClickListener {
    public final HomeActivity activity;

    @Override
    public final void onClick(View view) {
        Activity activity = this.activity;
        try {
            activity.startActivity(new Intent("android.settings.BLUETOOTH_SETTINGS"));
        } catch (Exception e) {
            ToastMessages.Toaster companion = ToastMessages.helper;
            String string = activity.getString(R.string.home_unfortunately_the_settings_page_not_found);
            // 30 leaves the optional arguments at their defaults
            ToastMessages.Toaster.showUnsuccessfulToastDefaults(companion, string, null, null, null, null, 30);
        }
    }

    public BluetoothSettingsClickListener(HomeActivity activity) {
        this.activity = activity;
    }
}
