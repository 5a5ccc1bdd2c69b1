/*
 * Turns each result of a playlists request into the player's side panel of playlists. Loading sets
 * the activity's isLoading flag and shows the side loader; Error clears the flag and passes code,
 * body and exception to DialogHelper. Success clears the flag and hides the loader. It then
 * rebuilds the panel when the view model's bookmarkType is 0, and otherwise appends to the
 * existing adapter. Both paths keep only playlists whose entity type fits the playing content and
 * mark those already holding the playing item's id. The append path relies on the playingId stored
 * by the rebuild.
 */
package app.music.player.listener;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.fennolin.torletra.data.model.others.music.MusicPlayerMylist;
import com.fennolin.torletra.data.model.others.my_list.Playlist;
import com.fennolin.torletra.data.model.remote.response.GetPlayListsResponse;
import com.fennolin.torletra.ui.music.player.view.activity.MusicPlayerActivity;
import com.fennolin.torletra.ui.music.player.view.interfaces.MusicAudioService;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;

import app.core.resource.DialogHelper;
import app.core.resource.Result;
import app.music.player.mylist.MylistAdapter;
import app.store.more.fetch.ViewUtils;
import app.ui.binding.MusicPlayerBinding;
import app.util.AppHelpers;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds only the activity; every view, adapter and counter it updates is a field of that activity,
 * shared with the other player observers.
 */
public final class MyListObserver implements Observer {
    public final MusicPlayerActivity activity;

    public MyListObserver(MusicPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object t) {
        MusicPlayerActivity activity = this.activity;
        // A null value, or a Result that is not Success, Error or Loading, matches none of the
        // instanceof tests and changes nothing.
        Result response = (Result) t;
        int i = MusicPlayerActivity.REQUEST_CODE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        if (response instanceof Result.Success) {
            // In this observer isLoading becomes true only on Loading and false on Success or
            // Error.
            activity.isLoading = false;
            MusicPlayerBinding musicPlayerBinding = activity.binding;
            if (musicPlayerBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            LottieAnimationView lottieAnimationView = musicPlayerBinding.loaderMusicPlayerSide;
            Intrinsics.checkNotNullExpressionValue(lottieAnimationView, "binding.loaderMusicPlayerSide");
            app.store.more.fetch.ViewUtils.hide(lottieAnimationView);
            Result.Success success = (Result.Success) response;
            GetPlayListsResponse getPlayListsResponse = (GetPlayListsResponse) success.data;
            // A Success with no data stops here, after the flag and loader are reset, and leaves
            // the panel as it was.
            if (getPlayListsResponse == null) {
                return;
            }
            // bookmarkType 0 rebuilds the panel from this response; any other value appends to the
            // adapter built earlier, and does nothing more if no adapter exists yet.
            if (activity.getViewModel().bookmarkType == 0) {
                MusicPlayerBinding musicPlayerBinding2 = activity.binding;
                if (musicPlayerBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Before the count is checked, the list, header and empty view are hidden and the
                // loading container is shown. The non-empty path later shows the list, header and
                // title again; the empty path shows the empty view.
                musicPlayerBinding2.myListRecyclerView.setVisibility(View.GONE);
                MusicPlayerBinding musicPlayerBinding3 = activity.binding;
                if (musicPlayerBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                musicPlayerBinding3.myListHeader.setVisibility(View.GONE);
                MusicPlayerBinding musicPlayerBinding4 = activity.binding;
                if (musicPlayerBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                musicPlayerBinding4.myListEmptyView.setVisibility(View.GONE);
                MusicPlayerBinding musicPlayerBinding5 = activity.binding;
                if (musicPlayerBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                musicPlayerBinding5.loadingContainer.setVisibility(View.VISIBLE);
                // The count must be non-null or checkNotNull throws. It is narrowed to int before
                // the zero test, so only its low 32 bits matter: 0 takes the empty path and 5
                // builds the list.
                Long count = getPlayListsResponse.getCount();
                Intrinsics.checkNotNull(count);
                if (((int) count.longValue()) == 0) {
                    MusicPlayerBinding musicPlayerBinding6 = activity.binding;
                    if (musicPlayerBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Empty case: title, list and header are hidden, the empty view is shown and
                    // focus moves to the create-playlist button; nothing is stored on the
                    // activity.
                    musicPlayerBinding6.myListTitle.setVisibility(View.GONE);
                    MusicPlayerBinding musicPlayerBinding7 = activity.binding;
                    if (musicPlayerBinding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    musicPlayerBinding7.myListRecyclerView.setVisibility(View.GONE);
                    MusicPlayerBinding musicPlayerBinding8 = activity.binding;
                    if (musicPlayerBinding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    musicPlayerBinding8.myListHeader.setVisibility(View.GONE);
                    MusicPlayerBinding musicPlayerBinding9 = activity.binding;
                    if (musicPlayerBinding9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    musicPlayerBinding9.myListEmptyView.setVisibility(View.VISIBLE);
                    MusicPlayerBinding musicPlayerBinding10 = activity.binding;
                    if (musicPlayerBinding10 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // requestFocusFromTouch also leaves touch mode when needed, so the button
                    // takes focus even if the device is in touch mode.
                    musicPlayerBinding10.createPlaylistButton.requestFocus();
                    MusicPlayerBinding musicPlayerBinding11 = activity.binding;
                    if (musicPlayerBinding11 != null) {
                        musicPlayerBinding11.createPlaylistButton.requestFocusFromTouch();
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                // This is the same object as getPlayListsResponse, read again from success.data.
                GetPlayListsResponse data = (GetPlayListsResponse) success.data;
                ArrayList<MusicPlayerMylist> tmp = new ArrayList<>();
                MusicAudioService musicAudioService = activity.musicService;
                if (musicAudioService == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mService");
                    throw null;
                }
                // The player must have a current media item with metadata extras; if either is
                // missing, checkNotNull throws a NullPointerException. Bundle.getLong gives 0 for
                // a missing id key, and the item is then compared as "0".
                MediaItem mediaItem = musicAudioService.getPlayer().getCurrentMediaItem();
                Intrinsics.checkNotNull(mediaItem);
                MediaMetadata mediaMetadata = mediaItem.mediaMetadata;
                Intrinsics.checkNotNullExpressionValue(mediaMetadata, "mService.player.currentMediaItem!!.mediaMetadata");
                Bundle metaData = mediaMetadata.extras;
                Intrinsics.checkNotNull(metaData);
                Intrinsics.checkNotNullExpressionValue(metaData, "metaData.extras!!");

                // Stored on the activity because the new adapter and the append path both use it;
                // the append path reads this value without refreshing it.
                activity.playingId = metaData.getLong("id");
                Long playlistCount = data.getCount();
                Intrinsics.checkNotNull(playlistCount);
                // Also narrowed from long to int; the append path does not update it.
                activity.playlistCount = (int) playlistCount.longValue();
                // Entries keep the response's order; playlists of another entity type are dropped,
                // so tmp can be shorter than playlistCount.
                for (Playlist item : data.getPlaylists()) {
                    List<String> tmpList;
                    MusicAudioService musicAudioService2 = activity.musicService;
                    if (musicAudioService2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mService");
                        throw null;
                    }
                    // The content type is read from the service once per playlist. Album and music
                    // map to music-content, podcast and podcastparent to podcast-content,
                    // audiobook and audiobookparent to audiobook-content, and anything else, null
                    // included, to an empty type.
                    String content = musicAudioService2.getContentType();
                    // Playlist entity type that matches the playing content type
                    String entityType = (Intrinsics.areEqual(content, "album-content") ? true : Intrinsics.areEqual(content, "music-content")) ? "music-content" :
                            (Intrinsics.areEqual(content, "podcast-content") ? true : Intrinsics.areEqual(content, "podcastparent-content")) ? "podcast-content" :
                                    (Intrinsics.areEqual(content, "audiobook-content") ? true : Intrinsics.areEqual(content, "audiobookparent-content")) ? "audiobook-content" : "";

                    // For example, with album-content playing, only playlists whose entity type is
                    // music-content are kept.
                    if (Intrinsics.areEqual(item.getEntityType(), entityType)) {
                        tmpList = item.getEntityIds();
                        // A kept playlist must have a non-null id list, otherwise checkNotNull
                        // throws.
                        Intrinsics.checkNotNull(tmpList);
                        if (!tmpList.isEmpty()) {
                            // One entry per playlist, marked when it already holds the playing item
                            entityLoop:
                            for (String ignored : item.getEntityIds()) {
                                // The outer loop never reaches a second pass, because the inner
                                // scan always ends in the labelled break. It stops either at the
                                // first id equal to the playing id or at the last index. With
                                // playingId 42, ids ["7","42"] match at index 1 and add a marked
                                // entry; ids ["7","9"] reach index 1 unmatched and add an unmarked
                                // one.
                                int n = item.getEntityIds().size();
                                for (int i2 = 0; i2 < n; i2++) {
                                    // Ids are compared as decimal strings, so a stored "042" does
                                    // not match a playing id of 42.
                                    if (Intrinsics.areEqual(String.valueOf(activity.playingId), item.getEntityIds().get(i2))) {
                                        String name = item.getName();
                                        tmp.add(new MusicPlayerMylist(name, AppHelpers.getPlaylistId(name, item), true));
                                        break entityLoop;
                                    } else if (i2 == item.getEntityIds().size() - 1) {
                                        String name = item.getName();
                                        tmp.add(new MusicPlayerMylist(name, AppHelpers.getPlaylistId(name, item), false));
                                        break entityLoop;
                                    }
                                }
                            }
                        } else {
                            // A playlist with an empty id list gets one unmarked entry.
                            String name = item.getName();
                            tmp.add(new MusicPlayerMylist(name, AppHelpers.getPlaylistId(name, item), false));
                        }
                    }
                }
                // The list replaces myLists, and a new adapter is built over that same list object
                // together with the playing id.
                activity.myLists = tmp;
                activity.myListAdapter = new MylistAdapter(tmp, activity, activity.playingId);
                MusicPlayerBinding musicPlayerBinding12 = activity.binding;
                if (musicPlayerBinding12 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                musicPlayerBinding12.myListRecyclerView.setVisibility(View.VISIBLE);
                MusicPlayerBinding musicPlayerBinding13 = activity.binding;
                if (musicPlayerBinding13 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                musicPlayerBinding13.myListHeader.setVisibility(View.VISIBLE);
                MusicPlayerBinding musicPlayerBinding14 = activity.binding;
                if (musicPlayerBinding14 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                musicPlayerBinding14.myListTitle.setVisibility(View.VISIBLE);
                MusicPlayerBinding musicPlayerBinding15 = activity.binding;
                if (musicPlayerBinding15 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                RecyclerView recyclerView = musicPlayerBinding15.myListRecyclerView;
                MylistAdapter myListAdapter = activity.myListAdapter;
                if (myListAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("myListAdapter");
                    throw null;
                }
                recyclerView.setAdapter(myListAdapter);
                MusicPlayerBinding musicPlayerBinding16 = activity.binding;
                if (musicPlayerBinding16 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Focus moves to the list; requestFocusFromTouch also leaves touch mode when
                // needed.
                musicPlayerBinding16.myListRecyclerView.requestFocus();
                MusicPlayerBinding musicPlayerBinding17 = activity.binding;
                if (musicPlayerBinding17 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                musicPlayerBinding17.myListRecyclerView.requestFocusFromTouch();
                // A new vertical, non-reversed LinearLayoutManager is set after the adapter.
                // Scroll listeners are cleared first, so repeated rebuilds keep only one
                // LoadMoreScrollListener, built around this layout manager.
                LinearLayoutManager layoutManager = new LinearLayoutManager(activity, RecyclerView.VERTICAL, false);
                MusicPlayerBinding musicPlayerBinding18 = activity.binding;
                if (musicPlayerBinding18 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                musicPlayerBinding18.myListRecyclerView.setLayoutManager(layoutManager);
                MusicPlayerBinding musicPlayerBinding19 = activity.binding;
                if (musicPlayerBinding19 != null) {
                    musicPlayerBinding19.myListRecyclerView.clearOnScrollListeners();
                    musicPlayerBinding19.myListRecyclerView.addOnScrollListener(new LoadMoreScrollListener(activity, layoutManager));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else if (activity.myListAdapter != null) {
                MusicPlayerBinding musicPlayerBinding20 = activity.binding;
                if (musicPlayerBinding20 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                LottieAnimationView lottieAnimationView2 = musicPlayerBinding20.loaderMusicPlayerSide;
                Intrinsics.checkNotNullExpressionValue(lottieAnimationView2, "binding.loaderMusicPlayerSide");
                app.store.more.fetch.ViewUtils.hide(lottieAnimationView2);
                GetPlayListsResponse data2 = (GetPlayListsResponse) success.data;
                ArrayList<MusicPlayerMylist> list = new ArrayList<>();
                for (Playlist item : data2.getPlaylists()) {
                    List<String> tmpList;
                    MusicAudioService musicAudioService3 = activity.musicService;
                    if (musicAudioService3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mService");
                        throw null;
                    }
                    String content2 = musicAudioService3.getContentType();
                    // Playlist entity type that matches the playing content type
                    String entityType = (Intrinsics.areEqual(content2, "album-content") ? true : Intrinsics.areEqual(content2, "music-content")) ? "music-content" :
                            (Intrinsics.areEqual(content2, "podcast-content") ? true : Intrinsics.areEqual(content2, "podcastparent-content")) ? "podcast-content" :
                                    (Intrinsics.areEqual(content2, "audiobook-content") ? true : Intrinsics.areEqual(content2, "audiobookparent-content")) ? "audiobook-content" : "";

                    if (Intrinsics.areEqual(item.getEntityType(), entityType)) {
                        tmpList = item.getEntityIds();
                        Intrinsics.checkNotNull(tmpList);
                        if (!tmpList.isEmpty()) {
                            // One entry per playlist, marked when it already holds the playing item
                            entityLoop:
                            for (String ignored : item.getEntityIds()) {
                                int n = item.getEntityIds().size();
                                for (int i2 = 0; i2 < n; i2++) {
                                    if (Intrinsics.areEqual(String.valueOf(activity.playingId), item.getEntityIds().get(i2))) {
                                        String name = item.getName();
                                        list.add(new MusicPlayerMylist(name, AppHelpers.getPlaylistId(name, item), true));
                                        break entityLoop;
                                    } else if (i2 == item.getEntityIds().size() - 1) {
                                        String name = item.getName();
                                        list.add(new MusicPlayerMylist(name, AppHelpers.getPlaylistId(name, item), false));
                                        break entityLoop;
                                    }
                                }
                            }
                        } else {
                            String name = item.getName();
                            list.add(new MusicPlayerMylist(name, AppHelpers.getPlaylistId(name, item), false));
                        }
                    }
                }
                activity.myLists = list;
                MylistAdapter myListAdapter2 = activity.myListAdapter;
                if (myListAdapter2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("myListAdapter");
                    throw null;
                }
                myListAdapter2.addModels(list);
            }
        } else if (response instanceof Result.Error) {
            // The activity, status code, error body and exception are passed to
            // DialogHelper.showError.
            activity.isLoading = false;
            DialogHelper.showError(activity, ((Result.Error) response).code, ((Result.Error) response).errorResponseBody, ((Result.Error) response).exception);
        } else if (response instanceof Result.Loading) {
            // Shows the side loader that the Success path hides.
            activity.isLoading = true;
            MusicPlayerBinding musicPlayerBinding21 = activity.binding;
            if (musicPlayerBinding21 != null) {
                LottieAnimationView lottieAnimationView3 = musicPlayerBinding21.loaderMusicPlayerSide;
                Intrinsics.checkNotNullExpressionValue(lottieAnimationView3, "binding.loaderMusicPlayerSide");
                app.store.more.fetch.ViewUtils.show(lottieAnimationView3);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }
}
