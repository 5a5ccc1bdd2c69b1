/*
 * Handles the Update button of the update dialog. It closes the dialog and, when the app's id is
 * not negative, opens a StoreDetailFragment for that id in homeFragmentContainer through
 * BaseFragment.hideAndAdd.
 */
package app.applications.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import app.ui.common.BaseFragment;
import app.ui.store.fragment.StoreDetailFragment;

import com.fennolin.torletra.data.model.others.applications.AppModel;
import com.fennolin.torletra.tv.nl.R;

import kotlin.jvm.internal.Intrinsics;

public final class AppDetailsClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final AppModel app;
    public final ApplicationFragment fragment;

    public AppDetailsClickListener(Dialog dialog, AppModel app, ApplicationFragment fragment) {
        this.dialog = dialog;
        this.app = app;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        Dialog dialog = this.dialog;
        AppModel app = this.app;
        BaseFragment fragment = this.fragment;
        int i = ApplicationFragment.initialPosition;
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        Intrinsics.checkNotNullParameter(app, "$app");
        Intrinsics.checkNotNullParameter(fragment, "this$0");

        // The dialog closes before the id is checked. An app with id -1 therefore ends with the
        // dialog gone and no detail page opened.
        dialog.dismiss();

        Long id = app.getId();
        // Throws when the app has no id, before any fragment is built.
        Intrinsics.checkNotNull(id);
        if (id >= 0) {
            final Bundle applicationDetailsBundle = new Bundle();
            Long id2 = app.getId();
            Intrinsics.checkNotNull(id2);
            applicationDetailsBundle.putLong("applicationId", id2);

            StoreDetailFragment detailFragment = new StoreDetailFragment();
            Bundle arguments = new Bundle();
            // The detail fragment's fields are assigned directly from the bundle. applicationId
            // receives the app id, and applicationPackageName takes the default passed to
            // getString, because only the id key was put into the bundle.
            detailFragment.applicationId = applicationDetailsBundle.getLong("applicationId", 0L);
            String packageName = applicationDetailsBundle.getString("applicationPackageName", "");
            Intrinsics.checkNotNullExpressionValue(packageName, "args.getString(ARG_APPLICATION_PACKAGE_NAME, \"\")");
            detailFragment.applicationPackageName = packageName;
            detailFragment.setArguments(arguments);

            fragment.hideAndAdd(detailFragment, R.id.homeFragmentContainer);
        }
    }
}
