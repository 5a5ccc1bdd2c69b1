/*
 * Reacts to the result of the request that sends a confirmation code. Loading and Error drive the
 * submit button's loader and error display, while a Success with data builds and shows a titleless
 * dialog that asks for the code. The dialog's binding is stored in fragment.confirmDialogBinding,
 * which ConfirmCodeClickListener later reads to get the typed code and to show field errors. The
 * dialog's two buttons are wired to DismissDialogListener and ConfirmCodeClickListener.
 */
package app.profile.edit;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.fennolin.torletra.data.model.remote.response.EmptyResponse;
import com.fennolin.torletra.tv.nl.R;

import java.util.Objects;

import app.core.resource.DialogHelper;
import app.core.resource.Result;
import app.store.more.fetch.ViewUtils;
import app.ui.binding.ConfirmDialogBinding;

public final class ConfirmDialogObserver implements Observer<Object> {

    public final EditProfileFragment fragment;

    public ConfirmDialogObserver(EditProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(@Nullable Object o) {
        @SuppressWarnings("unchecked")
        Result<EmptyResponse> result = (Result<EmptyResponse>) o;
        EditProfileFragment fragment = this.fragment;
        if (result instanceof Result.Success) {
            fragment.binding.btnEditProfileSubmit.hideLoader();

            Result.Success<EmptyResponse> success = (Result.Success<EmptyResponse>) result;
            EmptyResponse response = success.data;

            // A Success with null data only stops the loader, and no dialog is opened.
            if (response != null) {
                Dialog confirmDialog = new Dialog(fragment.requireActivity());
                confirmDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                confirmDialog.setContentView(R.layout.dialog_confirm);

                // The binding's root view replaces the layout set just above. The binding is kept
                // on the fragment so that later listeners reach the same views.
                fragment.confirmDialogBinding = ConfirmDialogBinding.inflate(
                        fragment.requireActivity().getLayoutInflater());
                confirmDialog.setContentView(fragment.confirmDialogBinding.rootView);
                Objects.requireNonNull(confirmDialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
                WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                Window window = confirmDialog.getWindow();
                // Starting from a copy of the window's current attributes keeps its other
                // settings, and only the width and height are changed below. The width divides
                // before it multiplies: a 1000-pixel screen gives 500 on a tablet and 333 * 2 =
                // 666 elsewhere.
                layoutParams.copyFrom(Objects.requireNonNull(window).getAttributes());

                // Half the screen width on tablets, two thirds elsewhere
                layoutParams.width = ViewUtils.isTablet(fragment.requireActivity()) ? ViewUtils.getScreenWidth() / 2 : ViewUtils.getScreenWidth() / 3 * 2;
                layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setAttributes(layoutParams);
                window.setBackgroundDrawableResource(android.R.color.transparent);

                // Showing is skipped while the activity is finishing, but the texts and listeners
                // below are still set on the unshown dialog.
                if (!fragment.requireActivity().isFinishing()) {
                    confirmDialog.show();
                }

                // Texts and listeners are applied after show(); they act on the same inflated
                // views, so the visible dialog picks them up.
                fragment.confirmDialogBinding.title.setText(fragment.requireActivity().getString(R.string.edit_profile_confirm_user));
                fragment.confirmDialogBinding.description.setText(fragment.requireActivity().getString(R.string.intro_third_page_verify_code_hint));
                fragment.confirmDialogBinding.editText.getEditText().setHint(fragment.requireActivity().getString(R.string.edit_profile_enter_code));
                fragment.confirmDialogBinding.editText.setVisibility(View.VISIBLE);
                fragment.confirmDialogBinding.btnCancel.setOnClickListener(new DismissDialogListener(confirmDialog));
                fragment.confirmDialogBinding.btnOk.setOnClickListener(new ConfirmCodeClickListener(fragment, confirmDialog));
            }

        } else if (result instanceof Result.Error) {
            fragment.binding.btnEditProfileSubmit.hideLoader();
            Result.Error<EmptyResponse> error = (Result.Error<EmptyResponse>) result;
            DialogHelper.showErrorForFragment(fragment, error.code, error.errorResponseBody, error.exception);
        } else if (result instanceof Result.Loading) {
            fragment.binding.btnEditProfileSubmit.showLoader();
        }
    }
}
