/*
 * Handles a click that starts entry of the number to charge. For a logged-in user, the mobile
 * field is filled with the first stored profile's cellphone number when one exists, and focus
 * moves to the field. Otherwise the login screen is opened.
 */
package app.pay.simcharge.ui;

import android.content.Intent;
import android.view.View;

import app.model.UserProfile2;
import app.store.more.fetch.ViewUtils;
import com.fennolin.torletra.data.local.db.TorleTraDatabase;
import com.fennolin.torletra.ui.auth.ui.LoginActivity;

public final class SimChargeInputClickListener implements View.OnClickListener {
    public final VelnoVioSimChargeFragment fragment;

    public SimChargeInputClickListener(VelnoVioSimChargeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        VelnoVioSimChargeFragment fragment = this.fragment;
        if (ViewUtils.isLoggedIn()) {
            TorleTraDatabase instance = TorleTraDatabase.Companion.getInstance();
            // A null profile or a null number leaves the field's text untouched.
            UserProfile2 userProfile = instance.userDao().getFirst();
            // Prefill the field with the signed-in user's own number
            if (userProfile != null && userProfile.cellphoneNumber != null) {
                fragment.getBinding().editSimChargeMobileNumber.getEditText().setText(userProfile.cellphoneNumber);
                // Puts the cursor after the filled-in number.
                fragment.getBinding().editSimChargeMobileNumber.getEditText().setSelection(fragment.getBinding().editSimChargeMobileNumber.getEditText().length());
            }

            // Focus is requested even when nothing was filled in.
            fragment.getBinding().editSimChargeMobileNumber.requestFocusFromTouch();
            fragment.getBinding().editSimChargeMobileNumber.requestFocus();
            return;
        }

        fragment.startActivityKeepFocus(new Intent(fragment.requireActivity(), LoginActivity.class));
    }
}
