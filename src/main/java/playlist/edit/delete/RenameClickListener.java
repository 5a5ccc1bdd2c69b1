/*
 * Handles the rename submit button. If the name is unchanged it just navigates back; otherwise it
 * validates the typed name and, when valid, launches a rename carrying that name and the
 * fragment's content type on the view model's scope with the IO dispatcher. A validation error is
 * shown on the input field and stops the request. Without network nothing happens, and a
 * logged-out user is sent to LoginActivity. The outcome arrives through the view model's
 * updateResult, which RenamePlaylistObserver handles.
 */
package playlist.edit.delete;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.ui.binding.LoginFormBinding;
import app.music.playlist.coroutine.RenamePlaylistCoroutineKt;
import app.store.more.fetch.ViewUtils;

import com.fennolin.torletra.components.view.CustomSupportEditTextWithError;
import com.fennolin.torletra.data.model.others.FormErrorsModel;
import com.fennolin.torletra.data.model.remote.request.SendRenamePlaylistRequest;
import com.fennolin.torletra.tv.nl.R;
import com.fennolin.torletra.ui.auth.ui.LoginActivity;
import com.fennolin.torletra.ui.music.edit_delete_list.view_model.EditDeletePlaylistViewModel;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class RenameClickListener implements View.OnClickListener {
    public final EditDeleteFragment fragment;

    public RenameClickListener(EditDeleteFragment editDeleteFragment) {
        this.fragment = editDeleteFragment;
    }

    @Override
    public final void onClick(View view) {
        int defaultValue = EditDeleteFragment.DEFAULT_VALUE;
        EditDeleteFragment editDeleteFragment = this.fragment;
        LoginFormBinding binding = editDeleteFragment.binding;
        // The stored name goes through StringsKt.trim before the comparison; the field text is compared
        // exactly as typed.
        if (Intrinsics.areEqual(binding.inputField.getEditTextString(), StringsKt.trim(editDeleteFragment.playlistName).toString())) {
            // Name unchanged: nothing to submit
            editDeleteFragment.requireActivity().onBackPressed();
        } else {
            // For a stored name " Mix " the comparison is against "Mix", so leaving the prefilled
            // " Mix " in the field still lands here and goes on to validation and submission.
            EditDeletePlaylistViewModel viewModel = editDeleteFragment.getViewModel();
            LoginFormBinding binding2 = editDeleteFragment.binding;
            String editTextString = binding2.inputField.getEditTextString();
            String lastName = StringsKt.trim(editDeleteFragment.playlistName).toString();
            // Set to 1 when validation fails, which blocks the request below.
            int invalid = 0;
            // Empty text gets the playlist-name hint as its error, a single character gets the
            // not-valid message, and two or more characters pass; for example "A" has length 1 and
            // is rejected while "AB" passes, and spaces count toward the length.
            FormErrorsModel formErrorInputName = editTextString.length() == 0 ? new FormErrorsModel(true, ViewUtils.context.getString(R.string.new_music_playlist_hint)) : editTextString.length() < 2 ? new FormErrorsModel(true, ViewUtils.context.getString(R.string.music_not_valid_name)) : new FormErrorsModel(false, null);
            if (formErrorInputName.getHasError()) {
                LoginFormBinding binding3 = editDeleteFragment.binding;
                CustomSupportEditTextWithError customSupportEditTextWithError = binding3.inputField;
                String message = formErrorInputName.getMessage();
                customSupportEditTextWithError.setErrorText(message);
                invalid = 1;
            }
            if (invalid == 0) {
                LoginFormBinding binding4 = editDeleteFragment.binding;
                // The request carries the untrimmed field text and the content type, which is
                // already "music-content" for album playlists.
                SendRenamePlaylistRequest sendRenamePlaylistRequest = new SendRenamePlaylistRequest(binding4.inputField.getEditTextString(), editDeleteFragment.contentType);
                // Captured before the launch so the coroutine uses the id current at click time.
                long playlistId = editDeleteFragment.playlistId;
                ViewUtils.hideKeyboard(editDeleteFragment.requireActivity());
                if (ViewUtils.isNetworkAvailable(editDeleteFragment.getActivity())) {
                    if (ViewUtils.isLoggedIn()) {
                        EditDeletePlaylistViewModel viewModel2 = editDeleteFragment.getViewModel();
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel2), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> RenamePlaylistCoroutineKt.renamePlaylistCoroutine(viewModel2, playlistId, sendRenamePlaylistRequest, continuation));
                        return;
                    }
                    FragmentActivity activity = editDeleteFragment.getActivity();
                    editDeleteFragment.startActivityKeepFocus(new Intent(activity, LoginActivity.class));
                }
            }
        }
    }
}
