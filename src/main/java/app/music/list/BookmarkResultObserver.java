/*
 * Reacts to the Result of adding the current content to a list, delivered through the fragment's
 * LiveData. A success with a non-null EmptyResponse unlocks the my-list adapter, marks the view
 * model's lastContentId as checked, hides loaderAnimation and shows the added_to_list toast. An
 * error hides the same loader and passes the failure to DialogHelper. A Loading result, or a
 * success whose data is null, changes nothing, so the loader keeps whatever visibility it had.
 */
package app.music.list;

import com.airbnb.lottie.LottieAnimationView;
import com.fennolin.torletra.data.model.remote.response.EmptyResponse;
import com.fennolin.torletra.tv.nl.R;

import app.core.resource.DialogHelper;
import app.core.resource.Result;
import app.music.player.mylist.MylistAdapter;
import app.snap.ToastMessages;
import app.store.more.fetch.ViewUtils;
import app.ui.binding.MainPlayerBinding;
import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

public final class BookmarkResultObserver implements Observer {
    public final MusicMiddleFragment fragment;

    @Override
    public final void onChanged(Object o) {
        MusicMiddleFragment fragment = this.fragment;
        Result result = (Result) o;
        int initialMode = MusicMiddleFragment.INITIAL_MODE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (result instanceof Result.Success) {
            // The cast to EmptyResponse only fixes the type. The real test is whether the success
            // carried a body at all, and a null body means no toast and no loader change.
            if (((EmptyResponse) ((Result.Success) result).data) != null) {
                MylistAdapter mylistAdapter = fragment.myListAdapter;
                if (mylistAdapter != null) {
                    // Clicks are re-enabled before the row is checked. Both steps are skipped when
                    // myListAdapter has not been created yet, but the loader and toast still
                    // follow.
                    mylistAdapter.clickable = true;
                    mylistAdapter.setCheckedByPlaylistId(fragment.getViewModel().lastContentId, true);
                }
                MainPlayerBinding binding = fragment.binding;
                if (binding == null) {
                    // An unset binding raises Kotlin's UninitializedPropertyAccessException, so
                    // the throw null after it is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                LottieAnimationView lottieAnimationView = binding.loaderAnimation;
                Intrinsics.checkNotNullExpressionValue(lottieAnimationView, "binding.loaderAnimation");
                ViewUtils.hide(lottieAnimationView);
                ToastMessages.Toaster toaster = ToastMessages.helper;
                String string = fragment.getResources().getString(R.string.added_to_list);
                Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.string.added_to_list)");
                ToastMessages.Toaster.showSuccessToast(toaster, string, 0, 0, 0, 0, 30);
            }
        } else if (result instanceof Result.Error) {
            // On error loaderMusicBookmark is hidden, and the code, body and exception go to
            // DialogHelper.
            MainPlayerBinding binding = fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            LottieAnimationView lottieAnimationView2 = binding.loaderAnimation;
            Intrinsics.checkNotNullExpressionValue(lottieAnimationView2, "binding.loaderAnimation");
            ViewUtils.hide(lottieAnimationView2);
            Result.Error error = (Result.Error) result;
            DialogHelper.showErrorForFragment(fragment, error.code, error.errorResponseBody, error.exception);
        } else {
            boolean isLoading = result instanceof Result.Loading;
        }
    }

    public BookmarkResultObserver(MusicMiddleFragment fragment) {
        this.fragment = fragment;
    }
}
