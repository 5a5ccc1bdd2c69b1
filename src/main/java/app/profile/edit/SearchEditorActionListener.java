/*
 * Reacts to the Done editor action on the kids-lock screen by hiding the keyboard and calling
 * submitPassword on KidsLockFragment. The flag it passes tells the fragment whether SettingsStore
 * already holds a password.
 */
package app.profile.edit;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import app.settings.SettingsStore;
import app.store.more.fetch.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {

    public final KidsLockFragment fragment;

    public SearchEditorActionListener(KidsLockFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        KidsLockFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            ViewUtils.hideKeyboard(fragment);
            SettingsStore settingsStore = SettingsStore.getInstance();
            String valraNixPassword = settingsStore.getValraNixPassword();
            // A null or empty stored valraNixPassword passes true to submitPassword, and any other
            // stored value passes false.
            boolean isError = valraNixPassword == null || valraNixPassword.length() == 0;
            if (isError) {
                fragment.submitPassword(true);
            } else {
                fragment.submitPassword(false);
            }
        }
        // Returns false so the action is not consumed.
        return false;
    }
}
