/*
 * Switches the profile form's submit button between its focused and normal style as the watched
 * view gains or loses focus. It reads the fragment's binding afresh on each event. If that binding
 * is unset, it throws an uninitialized-property exception.
 */
package app.profile.edit;

import android.view.View;

import app.ui.binding.EditProfileBinding;
import kotlin.jvm.internal.Intrinsics;

public final class EditFieldFocusListener implements View.OnFocusChangeListener {
    /**
     * The fragment whose binding supplies the submit button; it is read on every focus change, not
     * cached here.
     */
    public final EditProfileFragment fragment;

    public EditFieldFocusListener(EditProfileFragment editProfileFragment) {
        this.fragment = editProfileFragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        EditProfileFragment editProfileFragment = this.fragment;
        int stateVersion = EditProfileFragment.INITIAL_VALUE;
        Intrinsics.checkNotNullParameter(editProfileFragment, "this$0");
        EditProfileBinding editProfileBinding = editProfileFragment.binding;
        if (hasFocus) {
            if (editProfileBinding != null) {
                editProfileBinding.btnEditProfileSubmit.setFocusedStyle();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else if (editProfileBinding != null) {
            editProfileBinding.btnEditProfileSubmit.setNormalStyle();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
