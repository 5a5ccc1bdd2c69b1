/*
 * Reacts to the result of adding content to a playlist, which arrives as a Result through this
 * lifecycle Observer. A Success with data hides the side loader, makes the list adapter clickable
 * again and checks the playlist matching the view model's lastContentId, then shows a success
 * toast. An Error hides the loader and shows an error dialog built from its code, body and
 * exception.
 */
package app.music.player.listener;

import androidx.lifecycle.Observer;

import com.fennolin.torletra.tv.nl.R;
import com.fennolin.torletra.ui.music.player.view.activity.MusicPlayerActivity;

import app.core.resource.DialogHelper;
import app.core.resource.Result;
import app.music.player.mylist.MylistAdapter;
import app.snap.ToastMessages;
import app.store.more.fetch.ViewUtils;

public final class AddToListObserver implements Observer<Object> {
    public final MusicPlayerActivity activity;

    @Override
    public final void onChanged(Object obj) {
        // A Success whose data is null, or a Result that is neither Success nor Error, changes
        // nothing, so the loader stays on screen.
        Result result = (Result) obj;
        if (result instanceof Result.Success) {
            if (((Result.Success) result).data != null) {
                ViewUtils.hide(activity.binding.loaderMusicPlayerSide);
                MylistAdapter adapter = activity.myListAdapter;
                // The adapter may not exist yet; the toast still shows when it is null.
                if (adapter != null) {
                    adapter.clickable = true;
                    adapter.setCheckedByPlaylistId(activity.getViewModel().lastContentId, true);
                }
                ToastMessages.Toaster companion = ToastMessages.helper;
                String message = activity.getResources().getString(R.string.added_to_list);
                ToastMessages.Toaster.showSuccessToast(companion, message, 0, 0, 0, 0, 30);
            }
        } else if (result instanceof Result.Error) {
            ViewUtils.hide(activity.binding.loaderMusicPlayerSide);
            Result.Error error = (Result.Error) result;
            DialogHelper.showError(activity, error.code, error.errorResponseBody, error.exception);
        }
    }

    public AddToListObserver(MusicPlayerActivity activity) {
        this.activity = activity;
    }
}
