/*
 * Swaps the background of the mobile-number row as the watched view gains or loses focus, using
 * one drawable for focused and another for unfocused.
 */
package app.intro.listeners;

import android.view.View;

import androidx.core.content.ContextCompat;

import app.ui.binding.IntroLoginBinding;
import com.fennolin.torletra.tv.nl.R;
import kotlin.jvm.internal.Intrinsics;
import app.store.more.fetch.ViewUtils;

public final class BorderFocusListener implements View.OnFocusChangeListener {
    public final IntroThirdPageFragment loginFragment;

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        IntroThirdPageFragment this$0 = this.loginFragment;
        int i = IntroThirdPageFragment.defaultTag;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        IntroLoginBinding introLoginBinding = null;
        // Focused: set the focused drawable and return early, so the unfocused branch below never
        // runs.
        if (hasFocus) {
            // The binding is read at event time, so a focus change before the view binding is set
            // throws an UninitializedPropertyAccessException instead of drawing.
            IntroLoginBinding introLoginBinding2 = this$0.binding;
            if (introLoginBinding2 != null) {
                introLoginBinding2.rlMobile.setBackground(ContextCompat.getDrawable(ViewUtils.context, R.drawable.curve6_strokeblackgray500_white));
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        IntroLoginBinding introLoginBinding3 = this$0.binding;
        if (introLoginBinding3 != null) {
            introLoginBinding = introLoginBinding3;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Drawables are loaded through ViewUtils.context rather than the fragment's context, so no
        // attached fragment is needed here beyond its binding.
        introLoginBinding.rlMobile.setBackground(ContextCompat.getDrawable(ViewUtils.context, R.drawable.curve6_strokeblackgray500_bluegray500));
    }

    public BorderFocusListener(IntroThirdPageFragment loginFragment) {
        this.loginFragment = loginFragment;
    }
}
