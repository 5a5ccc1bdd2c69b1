/*
 * Handles the OK button of the delete confirmation by dismissing the dialog and starting the
 * playlist deletion. When the network is available and the user is logged in, it launches
 * deletePlaylistCoroutine on the view model's scope with the IO dispatcher. A logged-out user is
 * sent to LoginActivity instead, and without network nothing further happens. The outcome returns
 * through the view model's deleteResult, which DeletePlaylistObserver watches.
 */
package playlist.edit.delete;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import app.music.playlist.coroutine.DeletePlaylistCoroutineKt;
import app.store.more.fetch.ViewUtils;

import com.fennolin.torletra.ui.auth.ui.LoginActivity;
import com.fennolin.torletra.ui.music.edit_delete_list.view_model.EditDeletePlaylistViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class DeleteConfirmClickListener implements View.OnClickListener {
    public final EditDeleteFragment fragment;

    public DeleteConfirmClickListener(EditDeleteFragment editDeleteFragment) {
        this.fragment = editDeleteFragment;
    }

    @Override
    public final void onClick(View view) {
        int defaultValue = EditDeleteFragment.DEFAULT_VALUE;
        EditDeleteFragment editDeleteFragment = this.fragment;
        Dialog dialog = editDeleteFragment.dialog;
        dialog.dismiss();
        // Read before launching so the coroutine captures the id current at click time.
        long playlistId = editDeleteFragment.playlistId;
        ViewUtils.hideKeyboard(editDeleteFragment.requireActivity());
        if (ViewUtils.isNetworkAvailable(editDeleteFragment.getActivity())) {
            if (ViewUtils.isLoggedIn()) {
                EditDeletePlaylistViewModel viewModel = editDeleteFragment.getViewModel();
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> DeletePlaylistCoroutineKt.deletePlaylistCoroutine(viewModel, playlistId, continuation));
                // Returning here keeps the login screen from opening after a deletion has been
                // launched.
                return;
            }
            editDeleteFragment.startActivityKeepFocus(new Intent(editDeleteFragment.getActivity(), LoginActivity.class));
        }
    }
}
