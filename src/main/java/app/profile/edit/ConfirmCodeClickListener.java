/*
 * Handles the OK button of the confirmation-code dialog. It checks that a code was typed, closes
 * the dialog and, when the network is available, submits the code together with the phone number
 * from the profile form. The submission runs on the IO dispatcher in the view model's scope and
 * posts into a new LiveData, which ConfirmCodeResultObserver renders. It reads
 * fragment.confirmDialogBinding, so ConfirmDialogObserver must have set that binding before this
 * listener fires.
 */
package app.profile.edit;

import android.app.Dialog;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.fennolin.torletra.data.model.remote.request.GetProfileConfirmCodeSubmitRequest;
import com.fennolin.torletra.data.model.remote.response.EmptyResponse;
import com.fennolin.torletra.tv.nl.R;
import com.fennolin.torletra.ui.profile.EditProfileViewModel;

import app.core.resource.Result;
import app.store.more.fetch.ViewUtils;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class ConfirmCodeClickListener implements View.OnClickListener {
    public final EditProfileFragment fragment;
    public final Dialog dialog;

    public ConfirmCodeClickListener(EditProfileFragment fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        EditProfileFragment fragment = this.fragment;
        Dialog dialog = this.dialog;

        String code = fragment.confirmDialogBinding.editText.getEditTextString();
        // Null and empty text both count as missing, and the dialog then stays open with an error
        // under the field.
        boolean isError = code == null || code.length() == 0;
        if (isError) {
            fragment.confirmDialogBinding.editText.setErrorText(fragment.requireActivity().getString(R.string.profile_menu_kids_fill_field));
        } else {
            // The dialog closes before the network check, so without a connection it is dismissed
            // and nothing is sent.
            dialog.dismiss();
            if (ViewUtils.isNetworkAvailable(fragment.requireActivity())) {
                GetProfileConfirmCodeSubmitRequest request = new GetProfileConfirmCodeSubmitRequest(
                        fragment.confirmDialogBinding.editText.getEditTextString(),
                        fragment.binding.edtEditProfilePhoneNum.getEditTextString()
                );
                EditProfileViewModel viewModel = fragment.getViewModel();
                // Submit the code in the view model's scope and observe the result
                MutableLiveData<Result<EmptyResponse>> submitResult = new MutableLiveData<>();
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                        (scope, continuation) -> GetConfirmCodeContinuationKt.getConfirmCode(viewModel, submitResult, request, continuation));
                // The observer is tied to the fragment's view lifecycle, so results that arrive
                // after that view is destroyed are not delivered to it.
                submitResult.observe(fragment.getViewLifecycleOwner(), new ConfirmCodeResultObserver(fragment));
            }
        }
    }
}
