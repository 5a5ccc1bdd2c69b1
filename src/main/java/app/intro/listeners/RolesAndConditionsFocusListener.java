package app.intro.listeners;

import android.view.View;

import app.ui.binding.IntroLoginBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * Focus handling for btnRolesAndConditions. Gaining focus shows the highlight, and losing it
 * sets the background to null rather than restoring a drawable.
 */

public final class RolesAndConditionsFocusListener implements View.OnFocusChangeListener {

    public final IntroThirdPageFragment fragment;

    public RolesAndConditionsFocusListener(final IntroThirdPageFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The binding is read once, before the branch. If it is missing, either focus direction hits
     * throw null, which raises NullPointerException.
     */
    @Override
    public void onFocusChange(final View v, final boolean hasFocus) {
        final IntroThirdPageFragment this$0 = fragment;
        int i = IntroThirdPageFragment.defaultTag;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        final IntroLoginBinding binding = this$0.binding;

        /*
         * highlight while focused, clear the background otherwise
         */
        if (hasFocus) {
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.btnRolesAndConditions.setBorderBackground();
        } else {
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // A null background removes what the focused branch drew on the button, so the
            // highlight does not outlast the focus.
            binding.btnRolesAndConditions.setBackground(null);
        }
    }
}
