/*
 * Handles the settings entry in the drawer. It closes the drawer at the end edge, moves focus to
 * the profile image, then asks HomeActivity to show the settings page. An exception from any of
 * these steps is caught and shown as a failure toast with the settings-page-not-found string.
 */
package app.home.listeners;

import android.view.View;

import androidx.core.view.GravityCompat;

import app.snap.ToastMessages;
import com.fennolin.torletra.tv.nl.R;
import com.fennolin.torletra.ui.home.HomeActivity;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsMenuClickListener2 implements View.OnClickListener {
    public final HomeActivity activity;


    public SettingsMenuClickListener2(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public final void onClick(View view) {
        HomeActivity homeActivity = this.activity;
        Intrinsics.checkNotNullParameter(homeActivity, "this$0");
        // Closing the drawer and moving focus come first, so both have already happened if
        // showSettingsPage throws.
        try {
            homeActivity.getBinding().drawerLayout.closeDrawer(GravityCompat.END);
            homeActivity.getBinding().ivProfile.requestFocus();
            homeActivity.showSettingsPage();
        } catch (Exception unused) {
            ToastMessages.Toaster toaster = ToastMessages.helper;
            String string = homeActivity.getString(R.string.home_unfortunately_the_settings_page_not_found);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.home_…_settings_page_not_found)");
            // static helper with default arguments, called through a typed null receiver
            ((ToastMessages.Toaster) null).showUnsuccessfulToastDefaults(toaster, string, null, null, null, null, 30);
        }
    }
}
