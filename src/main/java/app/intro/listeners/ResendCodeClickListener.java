/*
 * Resends the verification SMS when the retry button is tapped: it logs an analytics event, checks
 * the mobile number field and only then hides the keyboard and asks the fragment for a new code.
 */
package app.intro.listeners;

import android.view.View;

import app.store.more.fetch.ViewUtils;
import app.ui.binding.IntroLoginBinding;
import com.fennolin.torletra.components.view.CustomSupportEditTextWithoutBorder;
import com.google.firebase.analytics.FirebaseAnalytics;
import kotlin.jvm.internal.Intrinsics;

public final class ResendCodeClickListener implements View.OnClickListener {
    public final IntroThirdPageFragment fragment;

    @Override
    public final void onClick(View view) {
        IntroThirdPageFragment this$0 = this.fragment;
        int i = IntroThirdPageFragment.defaultTag;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        FirebaseAnalytics instance = FirebaseAnalytics.getInstance(ViewUtils.context);
        instance.logEvent("login_retry_verify_code_button", null);
        IntroLoginBinding introLoginBinding = this$0.binding;
        if (introLoginBinding != null) {
            CustomSupportEditTextWithoutBorder customSupportEditTextWithoutBorder = introLoginBinding.editMobile;
            Intrinsics.checkNotNullExpressionValue(customSupportEditTextWithoutBorder, "binding.editMobile");
            // An invalid number stops here, so no request is sent and the keyboard stays open for
            // correction.
            if (!this$0.validateMobile(customSupportEditTextWithoutBorder)) {
                return;
            }
            // The keyboard is hidden before the request, so it does not cover whatever the request
            // shows next.
            ViewUtils.hideKeyboard(this$0);
            this$0.requestVerificationCode();
            return;
        }
        // Reached only when the binding has not been set, in which case the click throws instead
        // of doing nothing.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public ResendCodeClickListener(IntroThirdPageFragment introThirdPageFragment) {
        this.fragment = introThirdPageFragment;
    }
}
