/*
 * Reacts to each rename result from the view model by driving the rename button's loader, showing
 * a success toast and going back, or passing errors to DialogHelper. Loading shows the loader.
 * Success with a non-null body hides the loader, shows a toast and calls onBackPressed. Error
 * hides the loader and passes the code, body and exception on. Unlike the delete observer, it
 * never touches the confirmation dialog.
 */
package playlist.edit.delete;

import androidx.lifecycle.Observer;

import app.snap.ToastMessages;
import app.core.resource.DialogHelper;
import app.core.resource.Result;
import app.ui.binding.LoginFormBinding;

import com.fennolin.torletra.data.model.remote.response.EmptyResponse;
import com.fennolin.torletra.tv.nl.R;

public final class RenamePlaylistObserver implements Observer {
    public final EditDeleteFragment fragment;

    public RenamePlaylistObserver(EditDeleteFragment editDeleteFragment) {
        this.fragment = editDeleteFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int defaultValue = EditDeleteFragment.DEFAULT_VALUE;
        EditDeleteFragment editDeleteFragment = this.fragment;
        Result result = (Result) obj;
        if (result instanceof Result.Success) {
            // A Success with null data is ignored, leaving the loader shown.
            if (((EmptyResponse) ((Result.Success) result).data) != null) {
                LoginFormBinding binding = editDeleteFragment.binding;
                binding.secondaryButton.hideLoader();
                ToastMessages.Toaster toaster = ToastMessages.helper;
                String string = editDeleteFragment.getString(R.string.deleteedit_playlist_edit_data_successful);
                // 30 leaves the optional toast arguments at their defaults
                ToastMessages.Toaster.showSuccessToast(toaster, string, 0, 0, 0, 0, 30);
                editDeleteFragment.requireActivity().onBackPressed();
            }
        } else if (result instanceof Result.Error) {
            LoginFormBinding binding2 = editDeleteFragment.binding;
            binding2.secondaryButton.hideLoader();
            Result.Error error = (Result.Error) result;
            DialogHelper.showErrorForFragment(editDeleteFragment, error.code, error.errorResponseBody, error.exception);
        } else if (result instanceof Result.Loading) {
            LoginFormBinding binding3 = editDeleteFragment.binding;
            binding3.secondaryButton.showLoader();
        }
    }
}
