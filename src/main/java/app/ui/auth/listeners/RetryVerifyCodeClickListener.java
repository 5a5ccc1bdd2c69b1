/*
 * Handles the retry button for the verification code. It logs an analytics event, then asks the
 * activity for a new code only when the mobile field passes the activity's validation.
 */
package app.ui.auth.listeners;

import android.view.View;

import com.fennolin.torletra.components.view.CustomSupportEditTextWithoutBorder;
import com.fennolin.torletra.ui.auth.ui.LoginActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.ui.binding.LoginBinding;
import app.store.more.fetch.ViewUtils;
import app.di.analytics.AnalyticsEvent;

import kotlin.jvm.internal.Intrinsics;

public final class RetryVerifyCodeClickListener implements View.OnClickListener {
    public final LoginActivity activity;

    public RetryVerifyCodeClickListener(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public final void onClick(View view) {
        LoginActivity loginActivity = this.activity;
        Intrinsics.checkNotNullParameter(loginActivity, "this$0");
        // Analytics is obtained from the static context held by ViewUtils, not from the activity.
        FirebaseAnalytics instance = FirebaseAnalytics.getInstance(ViewUtils.context);
        AnalyticsEvent event = AnalyticsEvent.LOGIN_RETRY_VERIFY_CODE_BUTTON;
        instance.logEvent("login_retry_verify_code_button", null);
        LoginBinding loginBinding = loginActivity.binding;
        if (loginBinding != null) {
            CustomSupportEditTextWithoutBorder customSupportEditTextWithoutBorder = loginBinding.editMobile;
            Intrinsics.checkNotNullExpressionValue(customSupportEditTextWithoutBorder, "binding.editMobile");
            // An invalid number stops here, with no keyboard change and no request.
            if (loginActivity.validateMobile(customSupportEditTextWithoutBorder)) {
                ViewUtils.hideKeyboard(loginActivity);
                loginActivity.requestVerificationCode();
            }
        } else {
            // The binding must be set before a click; otherwise this throws.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
