/*
 * Opens the system Wi-Fi settings screen from the no-internet page, and shows an error toast
 * instead when that screen cannot be started.
 */
package app.ui.common;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.fennolin.torletra.tv.nl.R;
import com.fennolin.torletra.ui.common.NoInternetActivity;

import app.snap.ToastMessages;
import kotlin.jvm.internal.Intrinsics;

public final class WifiSettingsClickListener implements View.OnClickListener {
    public final NoInternetActivity activity;
    public WifiSettingsClickListener(NoInternetActivity noInternetActivity) {
        this.activity = noInternetActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Activity activity = this.activity;
        int defaultFlags = NoInternetActivity.DEFAULT_FLAGS;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // startActivity throws ActivityNotFoundException when no installed activity handles the
        // WIFI_SETTINGS action; catching Exception also covers any other failure to start it.
        try {
            activity.startActivity(new Intent("android.settings.WIFI_SETTINGS"));
        } catch (Exception e) {
            ToastMessages.Toaster toaster = ToastMessages.helper;
            String string = activity.getString(R.string.home_unfortunately_the_settings_page_not_found);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.home_\u2026_settings_page_not_found)");
            // The message comes from home_unfortunately_the_settings_page_not_found; the other
            // optional toast arguments are passed as null.
            ToastMessages.Toaster.showUnsuccessfulToastDefaults(toaster, string, null, null, null, null, 30);
        }
    }
}
