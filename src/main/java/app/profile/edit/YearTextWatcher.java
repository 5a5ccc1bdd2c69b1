package app.profile.edit;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Last of the three birthday inputs: a complete two-digit year moves focus on to the submit
 * button, and any change clears the birthday error, as the day and month watchers do.
 */
public final class YearTextWatcher implements TextWatcher {
    public final EditProfileFragment fragment;

    public YearTextWatcher(EditProfileFragment editProfileFragment) {
        this.fragment = editProfileFragment;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (editable != null && editable.toString().trim().length() == 2) {
            this.fragment.binding.btnEditProfileSubmit.requestFocus();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        EditProfileFragment.hideError(this.fragment);
    }
}
