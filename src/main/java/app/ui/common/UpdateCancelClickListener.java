/*
 * Runs when the user declines an update offer: it logs an analytics event and closes the dialog in
 * every case. For an optional update it then stores the offered version code as
 * lastCheckedAppVersionCode and calls setCheckThisVersionCode(false), the same bookkeeping the
 * accept button does inside HomeActivity.
 */
package app.ui.common;

import android.app.Dialog;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.settings.SettingsStore;
import app.store.more.fetch.ViewUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class UpdateCancelClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final Ref.BooleanRef forceUpdate;
    public final int versionCode;
    public UpdateCancelClickListener(Dialog dialog, Ref.BooleanRef isForceUpdate, int versionCode) {
        this.dialog = dialog;
        this.forceUpdate = isForceUpdate;
        this.versionCode = versionCode;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        Ref.BooleanRef isForceUpdate = this.forceUpdate;
        int versionCode = this.versionCode;
        int defaultFlags = BaseActivity.DEFAULT_FLAGS;
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        Intrinsics.checkNotNullParameter(isForceUpdate, "$isForceUpdate");
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(ViewUtils.context);
        analytics.logEvent("update_cancel_update_button", null);
        dialog.dismiss();
        // A forced update is dismissed without writing anything, so the stored version code keeps
        // its earlier value.
        if (!isForceUpdate.element) {
            SettingsStore settingsStore = SettingsStore.getInstance();
            settingsStore.serverEditor.putInt("lastCheckedAppVersionCode", versionCode);
            settingsStore.serverEditor.apply();
            SettingsStore.getInstance().setCheckThisVersionCode(false);
        }
    }
}
