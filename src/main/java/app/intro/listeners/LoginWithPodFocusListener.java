/*
 * Reacts to focus changes of the pod-account login button on the intro login page. It reads the
 * fragment's binding at the moment of each change and holds no state beyond the fragment it was
 * built with.
 */
package app.intro.listeners;

import android.view.View;
import app.ui.binding.IntroLoginBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * Focus handling for btnLoginWithPodAccount. Gaining focus shows the highlight, and losing it
 * sets the background to null rather than restoring a drawable. The binding must be set.
 */
public final class LoginWithPodFocusListener implements View.OnFocusChangeListener {
    public final IntroThirdPageFragment fragment;

    public LoginWithPodFocusListener(IntroThirdPageFragment introThirdPageFragment) {
        this.fragment = introThirdPageFragment;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        IntroThirdPageFragment introThirdPageFragment = this.fragment;
        int i = IntroThirdPageFragment.defaultTag;
        Intrinsics.checkNotNullParameter(introThirdPageFragment, "this$0");
        IntroLoginBinding introLoginBinding = introThirdPageFragment.binding;
        // z is the new focus state. Both branches need the binding, so a focus change before the
        // view exists fails either way.
        if (z) {
            if (introLoginBinding != null) {
                introLoginBinding.btnLoginWithPodAccount.setBorderBackground();
            } else {
                // throwUninitializedPropertyAccessException throws an
                // UninitializedPropertyAccessException naming binding, so the throw null after it
                // is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else if (introLoginBinding != null) {
            introLoginBinding.btnLoginWithPodAccount.setBackground(null);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
