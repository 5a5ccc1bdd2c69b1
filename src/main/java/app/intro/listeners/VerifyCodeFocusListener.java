/*
 * Switches the retry-verify-code button between its focused and normal styles as the view this
 * listener is attached to gains or loses focus.
 */
package app.intro.listeners;

import android.view.View;
import app.ui.binding.IntroLoginBinding;
import kotlin.jvm.internal.Intrinsics;

public final class VerifyCodeFocusListener implements View.OnFocusChangeListener {
    public final IntroThirdPageFragment fragment;

    public VerifyCodeFocusListener(IntroThirdPageFragment introThirdPageFragment) {
        this.fragment = introThirdPageFragment;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        IntroThirdPageFragment introThirdPageFragment = this.fragment;
        int i = IntroThirdPageFragment.defaultTag;
        Intrinsics.checkNotNullParameter(introThirdPageFragment, "this$0");
        IntroLoginBinding introLoginBinding = introThirdPageFragment.binding;
        // z is true when focus is gained. Both branches throw if the fragment's binding has not
        // been assigned yet.
        if (z) {
            if (introLoginBinding != null) {
                introLoginBinding.btnRetryVerifyCode.setFocusedStyle();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else if (introLoginBinding != null) {
            introLoginBinding.btnRetryVerifyCode.setNormalStyle();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
