/*
 * Opens the system Wi-Fi settings screen from the home activity when the attached view is clicked.
 * Any exception thrown while starting it is caught and replaced by a failure toast that shows a
 * localized message. The click therefore never ends in a crash because the settings screen is
 * missing.
 */
package app.home.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.fennolin.torletra.tv.nl.R;
import com.fennolin.torletra.ui.home.HomeActivity;

import app.snap.ToastMessages;
import kotlin.jvm.internal.Intrinsics;

public final class WifiSettingsClickListener implements View.OnClickListener {

    public final HomeActivity activity;
    public WifiSettingsClickListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.activity;
        int i = HomeActivity.classInit;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        try {
            // This is an implicit intent, so startActivity throws ActivityNotFoundException on
            // devices where no activity handles this settings action.
            activity.startActivity(new Intent("android.settings.WIFI_SETTINGS"));
        } catch (Exception unused) {
            ToastMessages.Toaster toaster = ToastMessages.helper;
            // The toast text comes from the app's string resources, so it follows the device
            // language.
            String string = activity.getString(R.string.home_unfortunately_the_settings_page_not_found);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.home_…_settings_page_not_found)");
            // Static call with default arguments, made through a typed null reference
            ((ToastMessages.Toaster) null).showUnsuccessfulToastDefaults(toaster, string, null, null, null, null, 30);
        }
    }
}
