/*
 * Requests a verification code when the keyboard's done action fires on the mobile field and
 * LoginActivity.validateMobile accepts the number.
 */
package app.ui.auth.listeners;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import app.store.more.fetch.ViewUtils;
import com.fennolin.torletra.components.view.CustomSupportEditTextWithoutBorder;
import com.fennolin.torletra.ui.auth.ui.LoginActivity;

public final class MobileEditorActionListener implements TextView.OnEditorActionListener {
    public final LoginActivity activity;

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        LoginActivity activity = this.activity;
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            CustomSupportEditTextWithoutBorder editMobile = activity.binding.editMobile;
            if (activity.validateMobile(editMobile)) {
                ViewUtils.hideKeyboard(activity);
                activity.requestVerificationCode();
            }
        }

        // False leaves the event unconsumed, so the editor still applies its default handling;
        // other action ids pass through untouched.
        return false;
    }

    public MobileEditorActionListener(LoginActivity activity) {
        this.activity = activity;
    }
}
