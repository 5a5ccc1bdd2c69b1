/*
 * Handles the cancel button on the login screen: when the mobile-number step is showing it closes
 * the activity, otherwise it steps back from the verification-code step to the mobile step. It
 * logs an analytics event and hides the keyboard before either branch runs.
 */
package app.ui.auth.listeners;

import android.view.View;

import app.store.more.fetch.ViewUtils;
import com.fennolin.torletra.tv.nl.R;
import com.fennolin.torletra.ui.auth.ui.LoginActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

public final class CancelClickListener implements View.OnClickListener {
    public final LoginActivity activity;

    @Override
    public final void onClick(View view) {
        LoginActivity activity = this.activity;
        FirebaseAnalytics.getInstance(ViewUtils.context).logEvent("login_login_button", null);

        ViewUtils.hideKeyboard(activity);

        // A visible mobile layout means the user is on the first step, so cancel leaves the
        // screen; otherwise the code step is open and is undone, with the button labels restored
        // and the login state reset.
        if (activity.binding.llMobile.getVisibility() == View.VISIBLE) {
            activity.finish();
        } else {
            activity.binding.btnCancel.setText(activity.getString(R.string.cancel));
            activity.binding.btnGetVerifyCode.setText(activity.getString(
                    R.string.intro_third_page_login_signup_with_mobile
            ));
            activity.binding.llMobile.setVisibility(View.VISIBLE);
            activity.binding.llVerifyCode.setVisibility(View.GONE);
            activity.binding.llLoginWithPodAndRolesAndConditions.setVisibility(View.VISIBLE);
            activity.resetLoginState();
        }
    }

    public CancelClickListener(LoginActivity activity) {
        this.activity = activity;
    }
}
