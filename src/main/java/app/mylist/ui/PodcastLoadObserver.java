package app.mylist.ui;

import app.core.resource.DialogHelper;
import app.core.resource.Result;
import app.store.more.fetch.ViewUtils;
import com.airbnb.lottie.LottieAnimationView;
import com.fennolin.torletra.data.model.others.my_list.Playlist;
import com.fennolin.torletra.data.model.remote.response.GetPlayListsResponse;
import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

/**
 * Feeds playlist results to MyListPodcastFragment. Loading shows the loader; Success and Error
 * both end in loadFavoritePlaylists with TRUE.
 */
public final class PodcastLoadObserver implements Observer {
    public final MyListPodcastFragment fragment;

    public PodcastLoadObserver(MyListPodcastFragment f) {
        fragment = f;
    }

    @Override
    public final void onChanged(Object obj) {
        MyListPodcastFragment fragment = this.fragment;
        Result result = (Result) obj;
        int INITIAL_INDEX = MyListPodcastFragment.DEFAULT_ROW;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (result instanceof Result.Success) {
            GetPlayListsResponse getPlayListsResponse = (GetPlayListsResponse) ((Result.Success) result).data;
            if (getPlayListsResponse != null) {
                // keep only podcast playlists
                ArrayList<Playlist> arrayList = new ArrayList<>();
                for (Playlist playlist : getPlayListsResponse.getPlaylists()) {
                    // This is an exact, case-sensitive match. Playlists with any other entity
                    // type, or with none, are left out.
                    if (Intrinsics.areEqual(playlist.getEntityType(), "podcast-content")) {
                        arrayList.add(playlist);
                    }
                }
                Long count = getPlayListsResponse.getCount();
                // A response without a count throws NullPointerException here, before any playlist
                // is passed on.
                Intrinsics.checkNotNull(count);
                // favoriteCount is stored before the call, so a later error can reuse the last known
                // count.
                fragment.favoriteCount = count;
                fragment.loadFavoritePlaylists(arrayList, Boolean.TRUE, fragment.favoriteCount);

            }
        } else if (result instanceof Result.Error) {
            Result.Error error = (Result.Error) result;
            DialogHelper.showErrorForFragment(fragment, error.code, error.errorResponseBody, error.exception);
            // On error, loadFavoritePlaylists receives a null list together with the previously stored
            // favoriteCount.
            fragment.loadFavoritePlaylists(null, Boolean.TRUE, fragment.favoriteCount);
        } else if (result instanceof Result.Loading) {
            LottieAnimationView lottieAnimationView = fragment.getBinding().lottieLock;
            Intrinsics.checkNotNullExpressionValue(lottieAnimationView, "binding.loaderMyListPodcast");
            ViewUtils.show(lottieAnimationView);
        }
    }
}
