/*
 * Handles the result of removing an entry from a list. A success with a non-null body re-enables
 * the list adapter, unchecks the entry matching the view model's lastContentId, hides
 * loaderAnimation and shows the remove_from_list toast. An error hides the same loader and reports
 * through DialogHelper. Loading and any other results are ignored.
 */
package app.music.list;

import androidx.lifecycle.Observer;

import com.airbnb.lottie.LottieAnimationView;
import com.fennolin.torletra.data.model.remote.response.EmptyResponse;
import com.fennolin.torletra.tv.nl.R;

import app.core.resource.DialogHelper;
import app.core.resource.Result;
import app.music.player.mylist.MylistAdapter;
import app.snap.ToastMessages;
import app.store.more.fetch.ViewUtils;
import app.ui.binding.MainPlayerBinding;

public final class BookmarkObserver implements Observer {
    public final MusicMiddleFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        MusicMiddleFragment musicMiddleFragment = this.fragment;
        Result result = (Result) obj;
        int initialMode = MusicMiddleFragment.INITIAL_MODE;
        if (result instanceof Result.Success) {
            EmptyResponse body = (EmptyResponse) ((Result.Success) result).data;
            // A null body returns without hiding loaderAnimation or touching the adapter.
            if (body != null) {
                MylistAdapter mylistAdapter = musicMiddleFragment.myListAdapter;
                // The adapter may not exist yet, so the uncheck is skipped then, but the loader is
                // still hidden and the toast still shown.
                if (mylistAdapter != null) {
                    // Clicks are re-enabled before the checked state changes, so the list responds
                    // again once the removal is confirmed.
                    mylistAdapter.clickable = true;
                    // lastContentId from the view model picks which playlist row loses its check
                    // mark.
                    mylistAdapter.setCheckedByPlaylistId(musicMiddleFragment.getViewModel().lastContentId, false);
                }
                MainPlayerBinding mainPlayerBinding = musicMiddleFragment.binding;
                LottieAnimationView lottieAnimationView = mainPlayerBinding.loaderAnimation;
                ViewUtils.hide(lottieAnimationView);
                ToastMessages.Toaster toaster = ToastMessages.helper;
                String string = musicMiddleFragment.getResources().getString(R.string.remove_from_list);
                ToastMessages.Toaster.showSuccessToast(toaster, string, 0, 0, 0, 0, 30);
            }
            return;
        }
        // Loading is recognized but produces no visible change here.
        if (!(result instanceof Result.Error)) {
            boolean loading = result instanceof Result.Loading;
            return;
        }
        // Errors hide loaderMusicBookmark and leave the adapter as it was.
        MainPlayerBinding mainPlayerBinding2 = musicMiddleFragment.binding;
        LottieAnimationView lottieAnimationView2 = mainPlayerBinding2.loaderAnimation;
        ViewUtils.hide(lottieAnimationView2);
        // The adapter's clickable flag is not reset on this path.
        Result.Error error = (Result.Error) result;
        DialogHelper.showErrorForFragment(musicMiddleFragment, error.code, error.errorResponseBody, error.exception);
    }

    public BookmarkObserver(MusicMiddleFragment musicMiddleFragment) {
        this.fragment = musicMiddleFragment;
    }
}
