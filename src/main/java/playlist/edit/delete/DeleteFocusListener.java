/*
 * Switches the delete button between its focused and normal styles as it gains and loses focus;
 * the fragment's binding must already exist, because every focus change reads it.
 */
package playlist.edit.delete;

import android.view.View;

import app.ui.binding.LoginFormBinding;

public final class DeleteFocusListener implements View.OnFocusChangeListener {
    public final EditDeleteFragment fragment;

    public DeleteFocusListener(EditDeleteFragment editDeleteFragment) {
        this.fragment = editDeleteFragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        int defaultValue = EditDeleteFragment.DEFAULT_VALUE;
        EditDeleteFragment editDeleteFragment = this.fragment;
        if (hasFocus) {
            LoginFormBinding binding = editDeleteFragment.binding;
            binding.primaryButton.setFocusedStyle();
            return;
        }
        LoginFormBinding binding2 = editDeleteFragment.binding;
        binding2.primaryButton.setNormalStyle();
    }
}
