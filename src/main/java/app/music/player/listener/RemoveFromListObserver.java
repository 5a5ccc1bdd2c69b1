/*
 * Reacts to the result of removing content from a playlist, which arrives as a Result through this
 * lifecycle Observer. A Success with data makes the list adapter clickable again, unchecks the
 * playlist matching the view model's lastContentId, shows a removal toast and then hides the side
 * loader. An Error hides the loader and shows an error dialog built from its code, body and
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

public final class RemoveFromListObserver implements Observer<Object> {
    public final MusicPlayerActivity activity;

    @Override
    public final void onChanged(Object obj) {
        // A Success with null data, or a Result of any other kind, hides nothing, so the loader
        // stays on screen.
        Result result = (Result) obj;
        if (result instanceof Result.Success) {
            if (((Result.Success) result).data != null) {
                MylistAdapter adapter = activity.myListAdapter;
                // The adapter may not exist yet; the toast and the hiding of the loader still
                // happen when it is null.
                if (adapter != null) {
                    adapter.clickable = true;
                    adapter.setCheckedByPlaylistId(activity.getViewModel().lastContentId, false);
                }
                ToastMessages.Toaster companion = ToastMessages.helper;
                String message = activity.getResources().getString(R.string.remove_from_list);
                ToastMessages.Toaster.showSuccessToast(companion, message, 0, 0, 0, 0, 30);
                ViewUtils.hide(activity.binding.loaderMusicPlayerSide);
            }
        } else if (result instanceof Result.Error) {
            ViewUtils.hide(activity.binding.loaderMusicPlayerSide);
            Result.Error error = (Result.Error) result;
            DialogHelper.showError(activity, error.code, error.errorResponseBody, error.exception);
        }
    }

    public RemoveFromListObserver(MusicPlayerActivity activity) {
        this.activity = activity;
    }
}
