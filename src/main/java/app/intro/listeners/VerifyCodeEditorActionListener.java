/*
 * Starts verification of the SMS code when the keyboard's done action is pressed on the code
 * field, provided the code passes the fragment's validation.
 */
package app.intro.listeners;

import android.view.KeyEvent;
import android.widget.TextView;

import app.store.more.fetch.ViewUtils;
import app.ui.binding.IntroLoginBinding;
import com.fennolin.torletra.components.view.CustomSupportEditText;
import kotlin.jvm.internal.Intrinsics;

public final class VerifyCodeEditorActionListener implements TextView.OnEditorActionListener {
    public final IntroThirdPageFragment fragment;

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        IntroThirdPageFragment this$0 = this.fragment;
        int i2 = IntroThirdPageFragment.defaultTag;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // 6 is the IME "done" action.
        if (i != 6) {
            return false;
        }
        IntroLoginBinding introLoginBinding = this$0.binding;
        if (introLoginBinding != null) {
            CustomSupportEditText customSupportEditText = introLoginBinding.editVerifyCode;
            Intrinsics.checkNotNullExpressionValue(customSupportEditText, "binding.editVerifyCode");
            // A code that fails validation stops here, so the keyboard stays open and nothing is
            // sent.
            if (!this$0.validateVerifyCode(customSupportEditText)) {
                return false;
            }
            ViewUtils.hideKeyboard(this$0);
            this$0.verifyMobileCode();
            // Every path returns false, so even after verification starts the event is not
            // consumed and the editor's default done handling still runs.
            return false;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public VerifyCodeEditorActionListener(IntroThirdPageFragment introThirdPageFragment) {
        this.fragment = introThirdPageFragment;
    }
}
