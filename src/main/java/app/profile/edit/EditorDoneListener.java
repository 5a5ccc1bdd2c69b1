/*
 * Reacts to the Done editor action on the profile form by hiding the keyboard and moving focus to
 * the submit button.
 */
package app.profile.edit;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import app.store.more.fetch.ViewUtils;

public final class EditorDoneListener implements TextView.OnEditorActionListener {

    public final EditProfileFragment fragment;

    public EditorDoneListener(EditProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        EditProfileFragment fragment = this.fragment;
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            ViewUtils.hideKeyboard(fragment);
            fragment.binding.btnEditProfileSubmit.requestFocus();
        }
        // Returning false leaves the action unconsumed, so the default handling for it still runs.
        return false;
    }
}
