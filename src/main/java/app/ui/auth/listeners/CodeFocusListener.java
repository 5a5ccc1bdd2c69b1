/*
 * Mirrors focus on the verification-code field onto the login button, giving it the focused style
 * while the field holds focus and the normal style once focus leaves.
 */
package app.ui.auth.listeners;

import android.view.View;

import app.ui.binding.LoginBinding;
import com.fennolin.torletra.ui.auth.ui.LoginActivity;

public final class CodeFocusListener implements View.OnFocusChangeListener {
    public final LoginActivity activity;

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        LoginActivity activity = this.activity;
        LoginBinding binding = activity.binding;
        if (hasFocus) {
            binding.btnLogin.setFocusedStyle();
        } else {
            binding.btnLogin.setNormalStyle();
        }
    }

    public CodeFocusListener(LoginActivity activity) {
        this.activity = activity;
    }
}
