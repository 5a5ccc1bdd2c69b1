/*
 * Gives btnLoginWithPodAccount a bordered background while it has focus and removes it on blur.
 * The button is read through the activity's binding at every focus change. If that binding is
 * still null, the Kotlin uninitialized-property error for "binding" is thrown instead.
 */
package app.ui.auth.listeners;

import android.view.View;

import com.fennolin.torletra.ui.auth.ui.LoginActivity;

import app.ui.binding.LoginBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Highlights btnLoginWithPodAccount while it has focus.
 */
public final class LoginWithPodFocusListener implements View.OnFocusChangeListener {
    /**
     * Held only to reach its binding at focus time, so the listener can be set before the binding
     * is assigned.
     */
    public final LoginActivity activity;

    public LoginWithPodFocusListener(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        LoginActivity loginActivity = this.activity;
        // Throws at once if the listener was built with a null activity.
        Intrinsics.checkNotNullParameter(loginActivity, "this$0");
        if (hasFocus) {
            LoginBinding loginBinding = loginActivity.binding;
            if (loginBinding != null) {
                loginBinding.btnLoginWithPodAccount.setBorderBackground();
            } else {
                // This call always throws, so the throw null after it is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            LoginBinding loginBinding2 = loginActivity.binding;
            if (loginBinding2 != null) {
                // Clears any background on btnLoginWithPodAccount, not only the highlight.
                loginBinding2.btnLoginWithPodAccount.setBackground(null);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }
}
