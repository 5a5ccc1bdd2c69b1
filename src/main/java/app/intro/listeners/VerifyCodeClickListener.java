/*
 * Click handler for the button that requests a verification code. It logs a
 * login_verify_code_button event, then validates the editMobile field through the fragment's
 * validateMobile. Only on success does it hide the keyboard and call requestVerificationCode. The
 * Done action of the mobile field's editor listener reaches the same call through the same check.
 */
package app.intro.listeners;

import android.view.View;

import com.fennolin.torletra.components.view.CustomSupportEditTextWithoutBorder;
import app.ui.binding.IntroLoginBinding;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.di.analytics.AnalyticsEvent;
import app.store.more.fetch.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * flow: verify code button -> IntroThirdPageFragment#requestVerificationCode
 */

public final class VerifyCodeClickListener implements View.OnClickListener {

    public final IntroThirdPageFragment fragment;

    public VerifyCodeClickListener(final IntroThirdPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View v) {
        final IntroThirdPageFragment this$0 = fragment;
        int i = IntroThirdPageFragment.defaultTag;
        Intrinsics.checkNotNullParameter(this$0, "this$0");

        /*
         * send analytics
         */
        final FirebaseAnalytics firebaseAnalytics =
            FirebaseAnalytics.getInstance(ViewUtils.context);

        final AnalyticsEvent event = AnalyticsEvent.LOGIN_VERIFY_CODE_BUTTON;
        // Logging comes first, so every click is counted, including clicks whose number is then
        // rejected.
        firebaseAnalytics.logEvent("login_verify_code_button", null);
        final IntroLoginBinding binding = this$0.binding;
        if (binding != null) {
            final CustomSupportEditTextWithoutBorder editMobile = binding.editMobile;
            Intrinsics.checkNotNullExpressionValue(editMobile, "binding.editMobile");

            /*
             * validate user input before sending
             */
            if (this$0.validateMobile(editMobile)) {
                // On a rejected number the keyboard stays open, so the field can be corrected in
                // place.
                ViewUtils.hideKeyboard(this$0);
                this$0.requestVerificationCode();
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
