/*
 * Submits the verification code when the keyboard's done action fires on the code field, but only
 * if LoginActivity.validateVerifyCode accepts it.
 */
package app.ui.auth.listeners;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import app.store.more.fetch.ViewUtils;
import com.fennolin.torletra.components.view.CustomSupportEditText;
import com.fennolin.torletra.ui.auth.ui.LoginActivity;

public final class CodeEditorActionListener implements TextView.OnEditorActionListener {
    public final LoginActivity activity;

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        LoginActivity activity = this.activity;
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            CustomSupportEditText editVerifyCode = activity.binding.editVerifyCode;
            if (activity.validateVerifyCode(editVerifyCode)) {
                ViewUtils.hideKeyboard(activity);
                activity.submitVerifyCode();
            }
        }

        // Returning false leaves the action unconsumed, so the editor still applies its default
        // handling, also after a done press that failed validation.
        return false;
    }

    public CodeEditorActionListener(LoginActivity activity) {
        this.activity = activity;
    }
}
