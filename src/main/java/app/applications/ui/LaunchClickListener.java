/*
 * Handles the Ignore button of the update dialog. It closes the dialog and launches the app's
 * launcher activity, or shows the error toast when the package has none, as ApplicationFragment's
 * no-update path does.
 */
package app.applications.ui;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.snap.ToastMessages;

import com.fennolin.torletra.data.model.others.applications.AppModel;
import com.fennolin.torletra.tv.nl.R;

import kotlin.jvm.internal.Intrinsics;

public final class LaunchClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final ApplicationFragment fragment;
    public final AppModel app;

    public LaunchClickListener(Dialog dialog, ApplicationFragment fragment, AppModel app) {
        this.dialog = dialog;
        this.fragment = fragment;
        this.app = app;
    }

    @Override
    public final void onClick(View v) {
        Dialog dialog = this.dialog;
        Fragment fragment = this.fragment;
        AppModel app = this.app;
        int i = ApplicationFragment.initialPosition;
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(app, "$app");

        // Dismissing first means the dialog is closed even when the launch fails.
        dialog.dismiss();

        // requireActivity throws if the fragment was detached while the dialog was open.
        Intent launchIntent = fragment.requireActivity().getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (launchIntent != null) {
            fragment.startActivity(launchIntent);
        } else {
            ToastMessages.Toaster toaster = ToastMessages.helper;
            String string = fragment.getString(R.string.opening_application_has_error);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.opening_application_has_error)");
            ToastMessages.Toaster.showUnsuccessfulToastDefaults(toaster, string, null, null, null, null, 30);
        }
    }
}
