/*
 * Runs when the user accepts an app update offer shown in a dialog. A forced update logs an
 * analytics event and opens ForceUpdateActivity with the download link, leaving the dialog up. An
 * optional update logs a different event and dismisses the dialog. Only inside HomeActivity does
 * it then record the offered version code as checked and open the settings menu with a
 * SettingMenuFragment whose initialFocusOverride is set.
 */
package app.ui.common;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.fennolin.torletra.data.model.others.Menu;
import com.fennolin.torletra.data.model.remote.response.AppAvailableUpdateResponse;
import com.fennolin.torletra.ui.home.HomeActivity;
import com.fennolin.torletra.ui.setting.update.force_update.ForceUpdateActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.settings.SettingsStore;
import app.store.more.fetch.ViewUtils;
import app.tv.settings.SettingMenuFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class UpdateAcceptClickListener implements View.OnClickListener {
    public final BaseActivity activity;
    public final Dialog dialog;
    public final Ref.BooleanRef forceUpdate;
    public final AppAvailableUpdateResponse response;
    public final int versionCode;
    /**
     * isForceUpdate is a shared Ref, so the flag is read at click time and a change made after
     * construction still counts.
     */
    public UpdateAcceptClickListener(AppAvailableUpdateResponse appAvailableUpdateResponse, BaseActivity baseActivity, Ref.BooleanRef isForceUpdate, Dialog dialog, int versionCode) {
        this.response = appAvailableUpdateResponse;
        this.activity = baseActivity;
        this.forceUpdate = isForceUpdate;
        this.dialog = dialog;
        this.versionCode = versionCode;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AppAvailableUpdateResponse appAvailableUpdateResponse = this.response;
        final Activity activity = this.activity;
        Ref.BooleanRef isForceUpdate = this.forceUpdate;
        Dialog dialog = this.dialog;
        final int versionCode = this.versionCode;
        int defaultFlags = BaseActivity.DEFAULT_FLAGS;
        Intrinsics.checkNotNullParameter(appAvailableUpdateResponse, "$response");
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(isForceUpdate, "$isForceUpdate");
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        if (isForceUpdate.element) {
            FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(ViewUtils.context);
            analytics.logEvent("update_accept_force_update_button", null);
            Intent intent = new Intent(activity, ForceUpdateActivity.class);
            // getUpdateInfo() must return non-null here, or the click throws.
            intent.putExtra("appUpdateLink", appAvailableUpdateResponse.getUpdateInfo().getDownloadLink());
            activity.startActivity(intent);
            return;
        }
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(ViewUtils.context);
        analytics.logEvent("update_accept_update_button", null);
        dialog.dismiss();
        // From any other activity the optional path only logs and dismisses, leaving the stored
        // version code untouched.
        if (activity instanceof HomeActivity) {
            SettingsStore settingsStore = SettingsStore.getInstance();
            // lastCheckedAppVersionCode is written before setCheckThisVersionCode(false), the same
            // two steps the cancel button takes.
            settingsStore.serverEditor.putInt("lastCheckedAppVersionCode", versionCode);
            settingsStore.serverEditor.apply();
            SettingsStore.getInstance().setCheckThisVersionCode(false);
            Bundle bundle = new Bundle();
            bundle.putBoolean("showAvailableUpdate", true);
            HomeActivity homeActivity = (HomeActivity) activity;
            Menu menu = Menu.SETTINGS;
            SettingMenuFragment settingMenuFragment = new SettingMenuFragment();
            Bundle arguments = new Bundle();
            // The bundle was just filled with true, so initialFocusOverride is always true; the
            // fragment itself receives an empty arguments bundle.
            settingMenuFragment.initialFocusOverride = bundle.getBoolean("showAvailableUpdate", false);
            settingMenuFragment.setArguments(arguments);
            homeActivity.openMenu(menu, settingMenuFragment);
        }
    }
}
