/*
 * Handles the get-verify-code button: it logs an analytics event, and only when
 * LoginActivity.validateMobile accepts the mobile field does it hide the keyboard and call
 * requestVerificationCode.
 */
package app.ui.auth.listeners;

import android.view.View;

import app.store.more.fetch.ViewUtils;
import com.fennolin.torletra.components.view.CustomSupportEditTextWithoutBorder;
import com.fennolin.torletra.ui.auth.ui.LoginActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

public final class VerifyCodeClickListener implements View.OnClickListener {
    public final LoginActivity activity;

    @Override
    public final void onClick(View view) {
        LoginActivity activity = this.activity;
        FirebaseAnalytics.getInstance(ViewUtils.context).logEvent("login_verify_code_button", null);

        CustomSupportEditTextWithoutBorder editMobile = activity.binding.editMobile;
        // The done key on the mobile field takes this same validate-then-request path through
        // MobileEditorActionListener, without the analytics event.
        if (activity.validateMobile(editMobile)) {
            ViewUtils.hideKeyboard(activity);
            activity.requestVerificationCode();
        }
    }

    public VerifyCodeClickListener(LoginActivity activity) {
        this.activity = activity;
    }
}
