/*
 * Switches the login button between its focused and normal styles to follow the focus of the view
 * this listener is attached to.
 */
package app.intro.listeners;

import android.view.View;

import app.ui.binding.IntroLoginBinding;
import kotlin.jvm.internal.Intrinsics;

public final class InputFocusListener implements View.OnFocusChangeListener {
    public final IntroThirdPageFragment fragment;

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        IntroThirdPageFragment this$0 = this.fragment;
        int i = IntroThirdPageFragment.defaultTag;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        IntroLoginBinding introLoginBinding = null;
        // Both branches read the binding afresh, so a focus event before the binding is set throws
        // rather than styling a stale button.
        if (hasFocus) {
            IntroLoginBinding introLoginBinding2 = this$0.binding;
            if (introLoginBinding2 != null) {
                introLoginBinding = introLoginBinding2;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Returning here keeps the normal style below from overwriting the focused one.
            introLoginBinding.btnLogin.setFocusedStyle();
            return;
        }
        IntroLoginBinding introLoginBinding3 = this$0.binding;
        if (introLoginBinding3 != null) {
            introLoginBinding = introLoginBinding3;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        introLoginBinding.btnLogin.setNormalStyle();
    }

    public InputFocusListener(IntroThirdPageFragment loginFragment) {
        this.fragment = loginFragment;
    }
}
