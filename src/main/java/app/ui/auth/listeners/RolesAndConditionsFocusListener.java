/*
 * Gives btnRolesAndConditions a bordered background while it has focus and clears it on blur. The
 * button is looked up through the activity's binding on each focus change rather than when the
 * listener is built. Reaching either branch before the binding is set throws the Kotlin
 * uninitialized-property error named "binding".
 */
package app.ui.auth.listeners;

import android.view.View;

import com.fennolin.torletra.ui.auth.ui.LoginActivity;

import app.ui.binding.LoginBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Highlights btnRolesAndConditions while it has focus.
 */
public final class RolesAndConditionsFocusListener implements View.OnFocusChangeListener {
    /**
     * Kept for its binding field, which is read fresh on every focus change.
     */
    public final LoginActivity activity;

    public RolesAndConditionsFocusListener(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        LoginActivity loginActivity = this.activity;
        // A null activity fails here before any branch runs.
        Intrinsics.checkNotNullParameter(loginActivity, "this$0");
        if (hasFocus) {
            LoginBinding loginBinding = loginActivity.binding;
            if (loginBinding != null) {
                loginBinding.btnRolesAndConditions.setBorderBackground();
            } else {
                // This call always throws; the following throw null is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            LoginBinding loginBinding2 = loginActivity.binding;
            if (loginBinding2 != null) {
                // Clears any background on btnRolesAndConditions, not only the highlight.
                loginBinding2.btnRolesAndConditions.setBackground(null);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }
}
