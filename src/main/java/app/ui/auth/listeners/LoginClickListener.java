/*
 * Handles the login button on the verification-code step: it logs an analytics event, and if
 * LoginActivity.validateVerifyCode accepts the code field it hides the keyboard and submits the
 * code.
 */
package app.ui.auth.listeners;

import android.view.View;

import app.store.more.fetch.ViewUtils;
import com.fennolin.torletra.components.view.CustomSupportEditText;
import com.fennolin.torletra.ui.auth.ui.LoginActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

public final class LoginClickListener implements View.OnClickListener {
    public final LoginActivity activity;

    @Override
    public final void onClick(View view) {
        LoginActivity activity = this.activity;
        FirebaseAnalytics.getInstance(ViewUtils.context).logEvent("login_login_button", null);

        CustomSupportEditText editVerifyCode = activity.binding.editVerifyCode;
        // On a failed check nothing is submitted and the keyboard stays open;
        // CodeEditorActionListener runs the same path for the done key.
        if (activity.validateVerifyCode(editVerifyCode)) {
            ViewUtils.hideKeyboard(activity);
            activity.submitVerifyCode();
        }
    }

    public LoginClickListener(LoginActivity activity) {
        this.activity = activity;
    }
}
