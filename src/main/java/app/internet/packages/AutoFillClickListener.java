/*
 * Handles a tap on the auto-fill control of the internet package screen. A logged-in user gets the
 * mobile number field filled from the first stored user profile, with the cursor at the end and
 * the field focused. Anyone else is sent to the login screen.
 */
package app.internet.packages;

import android.content.Intent;
import android.view.View;

import app.model.UserProfile2;
import app.store.more.fetch.ViewUtils;

import com.fennolin.torletra.data.local.db.TorleTraDatabase;
import com.fennolin.torletra.ui.auth.ui.LoginActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Fills the number field from the stored profile. When ViewUtils.isLoggedIn() is false, the login
 * activity is started instead.
 */
public final class AutoFillClickListener implements View.OnClickListener {
    /**
     * The screen whose binding is read and written on each click.
     */
    public final InternetPackageFragment2 fragment;

    public AutoFillClickListener(InternetPackageFragment2 internetPackageFragment2) {
        this.fragment = internetPackageFragment2;
    }

    @Override
    public final void onClick(View view) {
        InternetPackageFragment2 internetPackageFragment2 = this.fragment;
        int i = InternetPackageFragment2.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(internetPackageFragment2, "this$0");
        if (ViewUtils.isLoggedIn()) {
            // Fills in the phone number stored for the user
            UserProfile2 read = TorleTraDatabase.Companion.getInstance().userDao().getFirst();
            // With no stored profile or no number in it, the field keeps its text, but it still
            // takes the focus below.
            if (!(read == null || read.cellphoneNumber == null)) {
                internetPackageFragment2.getBinding().editInternetPackageMobileNumber.getEditText().setText(read.cellphoneNumber);
                // Puts the cursor after the last character, so typing appends to the filled
                // number. For an 11-character number the selection is 11.
                internetPackageFragment2.getBinding().editInternetPackageMobileNumber.getEditText().setSelection(internetPackageFragment2.getBinding().editInternetPackageMobileNumber.getEditText().length());
            }
            // Focus is asked for twice, the second time after leaving touch mode, so the field is
            // focused either way.
            internetPackageFragment2.getBinding().editInternetPackageMobileNumber.requestFocusFromTouch();
            internetPackageFragment2.getBinding().editInternetPackageMobileNumber.requestFocus();
            return;
        }
        InternetPackageFragment2 internetPackageFragment22 = internetPackageFragment2;
        // The method returns before this line when the user is logged in, so it only runs for
        // users who are not.
        internetPackageFragment22.startActivityKeepFocus(new Intent(internetPackageFragment22.getContext(), LoginActivity.class));
    }
}
