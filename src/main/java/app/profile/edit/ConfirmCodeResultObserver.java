/*
 * Renders the outcome of submitting the confirmation code. Loading shows the submit button's
 * loader. Error hides the loader and shows the error for the fragment. Success hides the loader
 * and, when the response body is present, empties the profile form and tells the fragment the code
 * was confirmed. Any other value, including null, matches no branch and is ignored.
 */
package app.profile.edit;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.fennolin.torletra.data.model.remote.response.EmptyResponse;

import app.core.resource.DialogHelper;
import app.core.resource.Result;

public final class ConfirmCodeResultObserver implements Observer<Object> {

    public final EditProfileFragment fragment;

    public ConfirmCodeResultObserver(EditProfileFragment fragment) {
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

            // A Success carrying null data only stops the loader; the form keeps its contents and
            // onCodeConfirmed is not called.
            if (response != null) {
                fragment.binding.edtEditProfileDay.clearText();
                fragment.binding.edtEditProfileFirstName.clearText();
                fragment.binding.edtEditProfileMonth.clearText();
                fragment.binding.edtEditProfileLastName.clearText();
                fragment.binding.edtEditProfileYear.clearText();
                fragment.binding.edtEditProfileNationalCode.clearText();
                fragment.binding.edtEditProfilePhoneNum.clearText();
                // Called after the fields are cleared, so the fragment already sees an empty form.
                fragment.onCodeConfirmed();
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
