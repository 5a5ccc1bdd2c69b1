/*
 * Observer on a playlist request for MyListMusicFragment. Success passes the response to
 * loadFavorites with TRUE. Error shows a dialog built from the error's code, body and exception,
 * then calls loadFavorites with null and TRUE. Loading shows the music loader.
 */
package app.mylist.ui;

import com.airbnb.lottie.LottieAnimationView;
import com.fennolin.torletra.data.model.remote.response.GetPlayListsResponse;

import app.core.resource.DialogHelper;
import app.core.resource.Result;
import app.store.more.fetch.ViewUtils;
import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

/**
 * Feeds playlist results into MyListMusicFragment. Success and Error both end in
 * loadFavorites, so favourites load whether or not playlists arrived.
 */
public final class PlaylistsObserver implements Observer {
    public final MyListMusicFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        MyListMusicFragment myListMusicFragment = this.fragment;
        Result result = (Result) obj;
        final int zeroOffset = MyListMusicFragment.DEFAULT_POSITION;
        Intrinsics.checkNotNullParameter(myListMusicFragment, "this$0");
        if (result instanceof Result.Success) {
            GetPlayListsResponse data = (GetPlayListsResponse) ((Result.Success) result).data;
            // A success that carries no data returns before loadFavorites, so in that case
            // favourites are not loaded here.
            if (data == null) {
                return;
            }
            myListMusicFragment.loadFavorites(data, Boolean.TRUE);
        } else if (result instanceof Result.Error) {
            Result.Error error = (Result.Error) result;
            DialogHelper.showErrorForFragment(myListMusicFragment, error.code, error.errorResponseBody, error.exception);
            // Passes null in place of a response, after the dialog has been shown.
            myListMusicFragment.loadFavorites(null, Boolean.TRUE);
        } else if (result instanceof Result.Loading) {
            // No branch in this observer hides the loader again.
            LottieAnimationView lottieAnimationView = myListMusicFragment.getBinding().lottieAnimationView;
            Intrinsics.checkNotNullExpressionValue(lottieAnimationView, "binding.loaderMyListMusic");
            ViewUtils.show(lottieAnimationView);
        }
    }

    public PlaylistsObserver(final MyListMusicFragment myListMusicFragment) {
        this.fragment = myListMusicFragment;
    }
}
