/*
 * Focus listener that restyles the fragment's btnGetVerifyCode button to follow the focus of the
 * view it watches: the focused style while focus is held, the normal style once focus is lost. It
 * reads the fragment's binding on every focus change, so it must only fire after that binding has
 * been set.
 */
package app.intro.listeners;

import android.view.View;

import app.ui.binding.IntroLoginBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * flow: focus change -> IntroThirdPageFragment#binding::editUsername
 */

public final class EditTextFocusListener implements View.OnFocusChangeListener {
    public final IntroThirdPageFragment fragment;

    public EditTextFocusListener(final IntroThirdPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(final View v, final boolean hasFocus) {
        final IntroThirdPageFragment this$0 = fragment;
        int i = IntroThirdPageFragment.defaultTag;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        final IntroLoginBinding binding = this$0.binding;
        if (hasFocus) {
            if (binding != null) {
                binding.btnGetVerifyCode.setFocusedStyle();
            } else {
                // An unset binding ends in an exception rather than a silent skip. The throw null
                // only satisfies the compiler, because the call before it always throws.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            if (binding != null) {
                binding.btnGetVerifyCode.setNormalStyle();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }
}
