/*
 * Click handler for the login button. It logs a login_login_button analytics event, then reads the
 * verify-code field from the fragment's binding. Only if validateVerifyCode accepts that field
 * does it hide the keyboard and call verifyMobileCode. The event is logged on every click,
 * including clicks whose input then fails validation.
 */
package app.intro.listeners;

import android.view.View;

import com.fennolin.torletra.components.view.CustomSupportEditText;
import app.ui.binding.IntroLoginBinding;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.di.analytics.AnalyticsEvent;
import app.store.more.fetch.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * flow: login button -> IntroThirdPageFragment#verifyMobileCode
 */

public final class LoginSubmitClickListener implements View.OnClickListener {

    public final IntroThirdPageFragment fragment;

    public LoginSubmitClickListener(final IntroThirdPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View v) {
        final IntroThirdPageFragment this$0 = fragment;
        final int i = IntroThirdPageFragment.defaultTag;
        Intrinsics.checkNotNullParameter(this$0, "this$0");

        /*
         * send analytics
         */
        final FirebaseAnalytics firebaseAnalytics =
            FirebaseAnalytics.getInstance(ViewUtils.context);

        final AnalyticsEvent event = AnalyticsEvent.LOGIN_LOGIN_BUTTON;
        firebaseAnalytics.logEvent("login_login_button", null);
        final IntroLoginBinding binding = this$0.binding;
        if (binding != null) {
            final CustomSupportEditText editVerifyCode = binding.editVerifyCode;
            Intrinsics.checkNotNullExpressionValue(editVerifyCode, "binding.editVerifyCode");

            /*
             * validate user input before sending
             */
            if (this$0.validateVerifyCode(editVerifyCode)) {
                // The keyboard is hidden only on valid input, so after a rejected code it stays
                // open for the user to correct the field. The keyboard helper receives the
                // fragment itself rather than a view.
                ViewUtils.hideKeyboard(this$0);
                this$0.verifyMobileCode();
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
