/*
 * Editor-action listener for the mobile number field. On the keyboard's Done action, it takes
 * editMobile from the fragment's binding, and if validateMobile accepts it, it hides the keyboard
 * and calls requestVerificationCode. The verify-code button handler applies the same check before
 * the same call, so both entry points reach the request only with validated input.
 */
package app.intro.listeners;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.fennolin.torletra.components.view.CustomSupportEditTextWithoutBorder;
import app.ui.binding.IntroLoginBinding;

import app.store.more.fetch.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * flow: IntroThirdPageFragment#binding::editMobile -> IntroThirdPageFragment#requestVerificationCode
 */

public final class PhoneEditorActionListener implements TextView.OnEditorActionListener {
    public final IntroThirdPageFragment fragment;

    public PhoneEditorActionListener(final IntroThirdPageFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public final boolean onEditorAction(final TextView textView, final int actionId, final KeyEvent event) {
        final IntroThirdPageFragment fragment = this.fragment;
        int tag = IntroThirdPageFragment.defaultTag;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        final int imeId = EditorInfo.IME_ACTION_DONE;
        // done button click
        if (actionId == imeId) {
            // The binding is read only for the Done action, so other actions never hit the
            // uninitialized-binding exception.
            final IntroLoginBinding binding = fragment.binding;
            if (binding != null) {
                final CustomSupportEditTextWithoutBorder editText = binding.editMobile;
                Intrinsics.checkNotNullExpressionValue(editText, "binding.editMobile");

                /*
                 * validate user input before sending
                 */
                if (fragment.validateMobile(editText)) {
                    ViewUtils.hideKeyboard(fragment);
                    fragment.requestVerificationCode();
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        // Returning false, even after Done has been handled, leaves the event marked unhandled, so
        // the field's default Done behaviour also runs.
        return false;
    }
}
