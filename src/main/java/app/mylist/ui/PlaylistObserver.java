/*
 * Reacts to each Result from a playlist request and drives a MyListAudioBookFragment. On success
 * it keeps only audiobook playlists, stores the response count in pendingRequestId and calls
 * loadFavorites with TRUE. On error it shows an error dialog and calls loadFavorites with a null
 * list and the last stored count. While loading it shows the loading animation.
 */
package app.mylist.ui;

import androidx.lifecycle.Observer;

import com.airbnb.lottie.LottieAnimationView;
import app.core.resource.DialogHelper;
import app.core.resource.Result;
import app.store.more.fetch.ViewUtils;
import com.fennolin.torletra.data.model.others.my_list.Playlist;
import com.fennolin.torletra.data.model.remote.response.GetPlayListsResponse;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class PlaylistObserver implements Observer {

    public final MyListAudioBookFragment fragment;

    public PlaylistObserver(MyListAudioBookFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object t) {
        boolean currentPlayList;
        List<Playlist> list;
        MyListAudioBookFragment fragment1 = this.fragment;
        Result result = (Result) t;
        int DEFAULT_POSITION = MyListAudioBookFragment.DEFAULT_POSITION;

        if (result instanceof Result.Success) {
            GetPlayListsResponse getPlayListsResponse = (GetPlayListsResponse) ((Result.Success) result).data;

            // Success with null data does nothing, so the loading animation is left as it is.
            if (getPlayListsResponse != null) {
                list = getPlayListsResponse.getPlaylists();
                ArrayList<Playlist> list2 = new ArrayList<>();
                // For entity types ["audiobook-content", "podcast-content"], only the first
                // playlist is kept; areEqual is null-safe, so a null entity type is also dropped.
                for (Playlist playlistResponse : list) {
                    String entityType = playlistResponse.getEntityType();
                    String name = "audiobook-content";
                    boolean result2 = Intrinsics.areEqual(entityType, name);
                    if (result2) {
                        list2.add(playlistResponse);
                    }
                }
                Long count = getPlayListsResponse.getCount();
                // Unboxing throws NullPointerException if the response has no count.
                long count2 = count.longValue();
                // Stored so a later error can pass the last known count to loadFavorites.
                fragment1.pendingRequestId = count2;
                fragment1.loadFavorites(list2, Boolean.TRUE, count2);
            }
        } else if (result instanceof Result.Error) {
            DialogHelper.showErrorForFragment(fragment1, ((Result.Error) result).code,
                    ((Result.Error) result).errorResponseBody,
                    ((Result.Error) result).exception);

            currentPlayList = true;

            // On error the list is null, and the count falls back to the value from the last
            // successful result.
            fragment1.loadFavorites(null, currentPlayList, fragment1.pendingRequestId);
        } else if (result instanceof Result.Loading) {
            LottieAnimationView animationView = fragment1.getBinding().loadingAnimation;

            // Loading only shows the animation; this observer never hides it.
            ViewUtils.show(animationView);
        }
    }

}
