/*
 * Click handler that records the device-support check as done in settings, dismisses the dialog it
 * was built with, and then moves the user to the next screen.
 */
package app.di;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.fennolin.torletra.ui.intro.view.IntroActivity;
import com.fennolin.torletra.utils.MainActivity;

import app.settings.SettingsStore;

public final class DeviceSupportClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final Dialog dialog;

    public DeviceSupportClickListener(Dialog dialog, MainActivity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        MainActivity activity = this.activity;
        int i = MainActivity.defaultFlag;
        SettingsStore settingsStore = SettingsStore.getInstance();
        // Sets to true the same key that ExitClickListener sets to false, so the stored value
        // reflects which button was pressed last. apply writes it asynchronously.
        settingsStore.settingsEditor.putBoolean("isSupportedDeviceChecked", true);
        settingsStore.settingsEditor.apply();
        // Dismissed before the activity may finish, so the dialog's window is not left attached to
        // a finishing activity.
        dialog.dismiss();
        // Torletra packages go to the intro screen and close this activity; other packages open home
        // in place.
        if (AppConstants.isTorletraPackage) {
            activity.startActivity(new Intent(activity, IntroActivity.class));
            activity.finish();
            return;
        }
        activity.openHome();
    }
}
