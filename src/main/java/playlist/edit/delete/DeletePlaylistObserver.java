/*
 * Reacts to each delete result published by the view model and reflects it on the delete button's
 * loader, a toast, the confirmation dialog and navigation. Loading shows the loader. Success with
 * a non-null body hides the loader, shows a success toast, dismisses the dialog and goes back.
 * Error hides the loader, passes the code, body and exception to DialogHelper, and dismisses the
 * dialog.
 */
package playlist.edit.delete;

import android.app.Dialog;

import androidx.lifecycle.Observer;

import app.snap.ToastMessages;
import app.core.resource.DialogHelper;
import app.core.resource.Result;
import app.ui.binding.LoginFormBinding;

import com.fennolin.torletra.data.model.remote.response.EmptyResponse;
import com.fennolin.torletra.tv.nl.R;

public final class DeletePlaylistObserver implements Observer {
    public final EditDeleteFragment fragment;

    public DeletePlaylistObserver(EditDeleteFragment editDeleteFragment) {
        this.fragment = editDeleteFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int defaultValue = EditDeleteFragment.DEFAULT_VALUE;
        EditDeleteFragment editDeleteFragment = this.fragment;
        Result result = (Result) obj;
        if (result instanceof Result.Success) {
            // A Success whose data is null changes nothing, so the loader shown during Loading
            // stays visible.
            if (((EmptyResponse) ((Result.Success) result).data) != null) {
                LoginFormBinding binding = editDeleteFragment.binding;
                binding.primaryButton.hideLoader();
                ToastMessages.Toaster toaster = ToastMessages.helper;
                String string = editDeleteFragment.getString(R.string.deleteedit_playlist_delete_playlist_successful);
                // 30 leaves the optional toast arguments at their defaults
                ToastMessages.Toaster.showSuccessToast(toaster, string, 0, 0, 0, 0, 30);
                Dialog dialog = editDeleteFragment.dialog;
                // Checked for null because the fragment's dialog field is set only once the delete
                // button has been clicked.
                if (dialog != null) {
                    dialog.dismiss();
                }
                // Going back after a successful delete leaves the edit screen, since the playlist
                // it edits no longer exists.
                editDeleteFragment.requireActivity().onBackPressed();
            }
        } else if (result instanceof Result.Error) {
            LoginFormBinding binding2 = editDeleteFragment.binding;
            binding2.primaryButton.hideLoader();
            Result.Error error = (Result.Error) result;
            DialogHelper.showErrorForFragment(editDeleteFragment, error.code, error.errorResponseBody, error.exception);
            Dialog dialog2 = editDeleteFragment.dialog;
            if (dialog2 != null) {
                dialog2.dismiss();
            }
        } else if (result instanceof Result.Loading) {
            LoginFormBinding binding3 = editDeleteFragment.binding;
            binding3.primaryButton.showLoader();
        }
    }
}
