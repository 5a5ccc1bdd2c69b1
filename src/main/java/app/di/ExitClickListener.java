/*
 * Click handler that marks the device-support check as not done in settings and then finishes the
 * given activity, without opening any other screen.
 */
package app.di;

import android.app.Activity;
import android.view.View;

import com.fennolin.torletra.utils.MainActivity;

import app.settings.SettingsStore;

public final class ExitClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public ExitClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.activity;
        int flag = MainActivity.defaultFlag;
        SettingsStore settingsStore = SettingsStore.getInstance();
        // Writes false under the same key that DeviceSupportClickListener sets to true.
        settingsStore.settingsEditor.putBoolean("isSupportedDeviceChecked", false);
        settingsStore.settingsEditor.apply();
        activity.finish();
    }
}
