/*
 * Asks the home activity to open the system settings on click. Any exception from that call is
 * caught and reported with a failure toast carrying the "settings page not found" string, so it is
 * not thrown out of the click handler.
 */
package app.home.listeners;

import android.view.View;

import app.snap.ToastMessages;

import com.fennolin.torletra.tv.nl.R;
import com.fennolin.torletra.ui.home.HomeActivity;

public final class OpenSettingsClickListener implements View.OnClickListener {
    public final HomeActivity activity;

    @Override
    public final void onClick(View view) {
        HomeActivity activity = this.activity;
        try {
            activity.openSystemSettings();
        } catch (Exception e) {
            ToastMessages.Toaster companion = ToastMessages.helper;
            String string = activity.getString(R.string.home_unfortunately_the_settings_page_not_found);
            // 30 leaves the optional arguments at their defaults
            ToastMessages.Toaster.showUnsuccessfulToastDefaults(companion, string, null, null, null, null, 30);
        }
    }

    public OpenSettingsClickListener(HomeActivity activity) {
        this.activity = activity;
    }
}
