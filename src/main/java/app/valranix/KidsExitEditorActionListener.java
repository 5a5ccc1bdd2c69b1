/*
 * Handles the keyboard action on the kids-exit code field. On the done action it hides the soft
 * keyboard and moves focus to the confirm-code button, so the code can be submitted with a single
 * press.
 */
package app.valranix;

import android.view.KeyEvent;
import android.widget.TextView;

import app.store.more.fetch.ViewUtils;
import app.ui.binding.ValraNixSecondaryBinding;
import com.fennolin.torletra.components.view.CustomValraNixButton;

import kotlin.jvm.internal.Intrinsics;

public final class KidsExitEditorActionListener implements TextView.OnEditorActionListener {
    public final KidsExitFragment fragment;

    public KidsExitEditorActionListener(KidsExitFragment kidsExitFragment) {
        this.fragment = kidsExitFragment;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        KidsExitFragment kidsExitFragment = this.fragment;
        int i2 = KidsExitFragment.defaultCode;
        Intrinsics.checkNotNullParameter(kidsExitFragment, "this$0");
        // 6 is EditorInfo.IME_ACTION_DONE. Other actions pass through untouched.
        if (i == 6) {
            ViewUtils.hideKeyboard(kidsExitFragment.getActivity());
            ValraNixSecondaryBinding valraNixSecondaryBinding = kidsExitFragment.binding;
            // The fragment's binding must be assigned; otherwise the helper throws before focus
            // moves.
            if (valraNixSecondaryBinding != null) {
                CustomValraNixButton customValraNixButton = valraNixSecondaryBinding.button;
                Intrinsics.checkNotNullExpressionValue(customValraNixButton, "binding.btnKidsExitConfirmCode");
                kidsExitFragment.requestFocusOn(customValraNixButton);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        // Returning false reports the action as not consumed, so the framework's default handling
        // still runs after the focus change.
        return false;
    }
}
