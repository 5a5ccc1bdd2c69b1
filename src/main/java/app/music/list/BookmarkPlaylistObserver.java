/*
 * Observes the result of a playlist request for a MusicMiddleFragment and drives its bookmark
 * drawer from it. A loading result shows the loader and raises isPaginationDone. An error hides
 * the loader, moves focus to the thumbnail and shows an error dialog. A success hides the loader
 * and fills secondList with one MusicPlayerMylist entry per playlist whose entity type matches the
 * fragment's content type, flagged when the playlist's entity ids contain the current content id.
 * When the view model's bookmarkType is 0 the list, adapter, layout manager and scroll listener
 * are rebuilt; otherwise the new entries are appended to the existing list and adapter.
 */
package app.music.list;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.AppHelpers;
import app.core.resource.DialogHelper;
import app.core.resource.Result;
import app.ui.binding.MainPlayerBinding;
import app.store.more.fetch.ViewUtils;
import app.music.player.mylist.MylistAdapter;

import com.airbnb.lottie.LottieAnimationView;
import com.fennolin.torletra.data.model.others.music.MusicPlayerMylist;
import com.fennolin.torletra.data.model.others.my_list.Playlist;
import com.fennolin.torletra.data.model.remote.response.GetPlayListsResponse;
import com.fennolin.torletra.ui.music.player.view.interfaces.MusicAudioService;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import androidx.lifecycle.Observer;

/**
 * Holds only the fragment; every callback reads and writes that fragment's views and fields
 * directly, and the observer keeps no state of its own.
 */
final public class BookmarkPlaylistObserver implements Observer {

    public final MusicMiddleFragment fragment;
    public BookmarkPlaylistObserver(MusicMiddleFragment fragment9) {
        this.fragment = fragment9;
    }

    @Override
    public final void onChanged(Object o) {
        final MusicMiddleFragment this$0 = this.fragment;
        Result result = (Result) o;
        if (result instanceof Result.Success) {

            // The flag is cleared on success and on error and set only on loading, so it is true
            // from a loading result until the matching outcome arrives.
            this$0.isPaginationDone = false;

            // binding is read again from the fragment before every use; if it is null the Kotlin
            // helper throws UninitializedPropertyAccessException and the throw null after it is
            // never reached. The same pattern guards musicService, playlists and myListAdapter
            // below.
            MainPlayerBinding mainPlayerBinding = this$0.binding;
            if (mainPlayerBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            LottieAnimationView lottieAnimationView = mainPlayerBinding.loaderAnimation;
            Intrinsics.checkNotNullExpressionValue(lottieAnimationView, "binding.loaderAnimation");
            ViewUtils.hide(lottieAnimationView);

            Result.Success success = (Result.Success) result;
            // A null payload hides the loader and leaves every other view as it was.
            GetPlayListsResponse playListsResponse = (GetPlayListsResponse) success.data;
            if (playListsResponse != null) {
                Long count = playListsResponse.getCount();
                // A null count throws NullPointerException here; the count is narrowed to int
                // before it is compared with 0.
                Intrinsics.checkNotNull(count);
                // Zero playlists selects the empty-state layout: the top bar, sub text and list
                // are hidden, regularText is shown and focus moves to bottomBar.
                if ((int) count.longValue() == 0) {
                    MainPlayerBinding mainPlayerBinding2 = this$0.binding;
                    if (mainPlayerBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    mainPlayerBinding2.topBar.setVisibility(View.GONE);
                    MainPlayerBinding mainPlayerBinding3 = this$0.binding;
                    if (mainPlayerBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    mainPlayerBinding3.boldSubText.setVisibility(View.GONE);
                    MainPlayerBinding mainPlayerBinding4 = this$0.binding;
                    if (mainPlayerBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    mainPlayerBinding4.secondList.setVisibility(View.GONE);
                    MainPlayerBinding mainPlayerBinding5 = this$0.binding;
                    if (mainPlayerBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    mainPlayerBinding5.regularText.setVisibility(android.view.View.VISIBLE);
                    MainPlayerBinding mainPlayerBinding6 = this$0.binding;
                    if (mainPlayerBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // requestFocusFromTouch follows requestFocus so that focus still lands on
                    // bottomBar when the device is in touch mode, which it leaves first.
                    mainPlayerBinding6.bottomBar.requestFocus();

                    MainPlayerBinding mainPlayerBinding7 = this$0.binding;
                    if (mainPlayerBinding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    mainPlayerBinding7.bottomBar.requestFocusFromTouch();


                } else {
                    MainPlayerBinding mainPlayerBinding8 = this$0.binding;
                    if (mainPlayerBinding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Any nonzero count shows the top bar, on both the rebuild path and the append
                    // path.
                    mainPlayerBinding8.topBar.setVisibility(android.view.View.VISIBLE);

                    // bookmarkType 0 rebuilds the whole list from this response; any other value
                    // appends this response to the entries already shown.
                    if (this$0.getViewModel().bookmarkType == 0) {
                        // This is the same object read from success.data above, already known to
                        // be non-null.
                        GetPlayListsResponse playListsResponseFirst = (GetPlayListsResponse) success.data;
                        MainPlayerBinding mainPlayerBinding10 = this$0.binding;
                        if (mainPlayerBinding10 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        mainPlayerBinding10.boldSubText.setVisibility(android.view.View.VISIBLE);

                        final ArrayList<MusicPlayerMylist> playlists = new ArrayList<>();
                        long id;

                        // With the service bound the content id comes from the player's current
                        // item: a null current item or null extras throws NullPointerException,
                        // and a missing "id" key reads as 0 from the Bundle. Unbound, it is the
                        // first view model item's id, and an empty items list throws
                        // IndexOutOfBoundsException.
                        if (this$0.isServiceBound) {

                            MusicAudioService musicAudioService = this$0.musicService;
                            if (musicAudioService == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mService");
                                throw null;
                            }

                            MediaItem currentItem = musicAudioService.getPlayer().getCurrentMediaItem();
                            Intrinsics.checkNotNull(currentItem);
                            MediaMetadata metaData = currentItem.mediaMetadata;
                            Intrinsics.checkNotNullExpressionValue(metaData, "mService.player.currentMediaItem!!.mediaMetadata");
                            Bundle bundle = metaData.extras;
                            Intrinsics.checkNotNull(bundle);
                            Intrinsics.checkNotNullExpressionValue(bundle, "metaData.extras!!");
                            id = bundle.getLong("id");
                        } else {
                            Long contentId = (this$0.getViewModel().items).get(0).getId();
                            Intrinsics.checkNotNull(contentId);
                            id = contentId;
                        }

                        // Stored on the fragment because the append path reuses it for marking, so
                        // later pages are compared against the id chosen during this rebuild.
                        this$0.pendingContentId = id;

                        String contentTypeFirst;
                        ArrayList<Playlist> playlistsFirst = playListsResponseFirst.getPlaylists();

                        Long total_Count = playListsResponseFirst.getCount();
                        Intrinsics.checkNotNull(total_Count);
                        // retryCount receives the total playlist count from the response, narrowed
                        // to int.
                        this$0.retryCount = (int) total_Count.longValue();

                        for (Playlist playlist : playlistsFirst) {
                            contentTypeFirst = this$0.contentType;
                            final String type;
                            // Content type mapping: album-content and music-content give
                            // music-content, podcast-content and podcastparent-content give
                            // podcast-content, audiobook-content and audiobookparent-content give
                            // audiobook-content, and anything else gives an empty string.
                            if (Intrinsics.areEqual(contentTypeFirst, "album-content") ? true : Intrinsics.areEqual(contentTypeFirst, "music-content") ? true : Intrinsics.areEqual(contentTypeFirst, "music-content")) {
                                type = "music-content";
                            } else if (Intrinsics.areEqual(contentTypeFirst, "podcast-content") ? true : Intrinsics.areEqual(contentTypeFirst, "podcastparent-content") ? true : Intrinsics.areEqual(contentTypeFirst, "podcastparent-content")) {
                                type = "podcast-content";
                            } else {
                                type = (Intrinsics.areEqual(contentTypeFirst, "audiobook-content") ? true : Intrinsics.areEqual(contentTypeFirst, "audiobookparent-content") ? true : Intrinsics.areEqual(contentTypeFirst, "audiobookparent-content")) ? "audiobook-content" : "";
                            }
                            // Playlists whose entity type differs from the mapped type add no
                            // entry, so an unknown content type keeps only playlists whose entity
                            // type is itself the empty string.
                            if (Intrinsics.areEqual(playlist.getEntityType(), type)) {
                                List<String> entityIds = playlist.getEntityIds();
                                Intrinsics.checkNotNull(entityIds);
                                // One entry per playlist, marked when it already holds the current content
                                if (!entityIds.isEmpty()) {
                                    // Trace with pendingContentId 42: ids ["7","42"] miss at index
                                    // 0 and match at index 1, adding an entry marked true; ids
                                    // ["7","9"] reach the last index without a match and add one
                                    // marked false. The inner scan always sets isAdded before it
                                    // ends, so the outer loop body runs once per playlist.
                                    boolean isAdded = false;
                                    for (String entityId : playlist.getEntityIds()) {
                                        if (isAdded) {
                                            break;
                                        }

                                        for (int i = 0; i < (playlist.getEntityIds()).size(); i++) {
                                            // Ids are compared as decimal strings, so a stored id
                                            // must equal String.valueOf of the long exactly; "042"
                                            // does not match 42.
                                            if (Intrinsics.areEqual(String.valueOf(this$0.pendingContentId), playlist.getEntityIds().get(i))) {
                                                isAdded = true;
                                                String name = playlist.getName();
                                                // The entry stores the playlist name, the id
                                                // getPlaylistId derives from the name and playlist,
                                                // and whether the content is already in the
                                                // playlist.
                                                long idTemp = AppHelpers.getPlaylistId(name, playlist);
                                                MusicPlayerMylist myList = new MusicPlayerMylist(name, idTemp, true);
                                                playlists.add(myList);
                                                break;

                                            } else if (i == (playlist.getEntityIds()).size() - 1) {
                                                isAdded = true;
                                                String name = playlist.getName();
                                                long idTemp = AppHelpers.getPlaylistId(name, playlist);
                                                MusicPlayerMylist myList = new MusicPlayerMylist(name, idTemp, false);
                                                playlists.add(myList);
                                                break;
                                            }
                                        }
                                    }
                                } else {
                                    // A playlist with no entity ids cannot hold the content, so it
                                    // is added unmarked.
                                    String name = playlist.getName();
                                    long idTemp = AppHelpers.getPlaylistId(name, playlist);
                                    MusicPlayerMylist myList = new MusicPlayerMylist(name, idTemp, false);
                                    playlists.add(myList);
                                }

                            }

                        }


                        // The fragment's playlists list is cleared and refilled with the same
                        // entries the adapter receives, keeping both in step; the adapter is
                        // handed the local list itself, not the fragment's.
                        ArrayList<MusicPlayerMylist> arrayList = this$0.playlists;
                        if (arrayList == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("playlistItems");
                            throw null;
                        }
                        arrayList.clear();
                        ArrayList<MusicPlayerMylist> arrayList2 = this$0.playlists;
                        if (arrayList2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("playlistItems");
                            throw null;
                        }
                        arrayList2.addAll(playlists);

                        long l = this$0.pendingContentId;

                        // A new adapter replaces any previous one; it also receives the fragment
                        // and the content id used for marking.
                        this$0.myListAdapter = new MylistAdapter(
                                playlists,
                                this$0, l

                        );
                        MainPlayerBinding mainPlayerBinding35 = this$0.binding;
                        if (mainPlayerBinding35 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        mainPlayerBinding35.secondList.setVisibility(View.VISIBLE);
                        MainPlayerBinding mainPlayerBinding36 = this$0.binding;
                        if (mainPlayerBinding36 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }

                        MylistAdapter myListAdapter2 = this$0.myListAdapter;
                        if (myListAdapter2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("myListAdapter");
                            throw null;
                        }
                        // Focus then moves to secondList, again through both focus calls, so the
                        // freshly filled list can be navigated at once.
                        mainPlayerBinding36.secondList.setAdapter(myListAdapter2);
                        MainPlayerBinding mainPlayerBinding37 = this$0.binding;
                        if (mainPlayerBinding37 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        mainPlayerBinding37.secondList.requestFocus();
                        MainPlayerBinding mainPlayerBinding38 = this$0.binding;
                        if (mainPlayerBinding38 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        mainPlayerBinding38.secondList.requestFocusFromTouch();

                        // A new vertical layout manager is installed on each rebuild, and the
                        // scroll listener below is given this same instance, the one set on
                        // secondList.
                        final LinearLayoutManager mLayoutManagerTemp = new LinearLayoutManager(this$0.requireContext(), RecyclerView.VERTICAL, false);
                        MainPlayerBinding mainPlayerBinding39 = this$0.binding;
                        if (mainPlayerBinding39 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        mainPlayerBinding39.secondList.setLayoutManager(mLayoutManagerTemp);


                        MainPlayerBinding mainPlayerBinding40 = this$0.binding;
                        if (mainPlayerBinding40 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }

                        // Each rebuild replaces the scroll listeners on secondList with a new one.
                        mainPlayerBinding40.secondList.clearOnScrollListeners();
                        mainPlayerBinding40.secondList.addOnScrollListener(new InfiniteScrollListener(this$0, mLayoutManagerTemp));

                    } else {


                        // The append path needs myListAdapter and playlists from an earlier
                        // rebuild; without an adapter it throws
                        // UninitializedPropertyAccessException. Marking uses the pendingContentId
                        // stored by that rebuild instead of reading the player again.
                        GetPlayListsResponse playListsResponse2 = (GetPlayListsResponse) success.data;


                        final ArrayList<MusicPlayerMylist> playlists = new ArrayList<>();
                        ArrayList<Playlist> playlist2 = playListsResponse2.getPlaylists();


                        // Same type filter and marking as the rebuild path, but retryCount is left
                        // unchanged here.
                        for (Playlist playlist : playlist2) {

                            final String type;

                            String contentType2 = this$0.contentType;
                            if (Intrinsics.areEqual(contentType2, "album-content") ? true : Intrinsics.areEqual(contentType2, "music-content") ? true : Intrinsics.areEqual(contentType2, "music-content")) {
                                type = "music-content";
                            } else if (Intrinsics.areEqual(contentType2, "podcast-content") ? true : Intrinsics.areEqual(contentType2, "podcastparent-content") ? true : Intrinsics.areEqual(contentType2, "podcastparent-content")) {
                                type = "podcast-content";
                            } else {
                                type = (Intrinsics.areEqual(contentType2, "audiobook-content") ? true : Intrinsics.areEqual(contentType2, "audiobookparent-content") ? true : Intrinsics.areEqual(contentType2, "audiobookparent-content")) ? "audiobook-content" : "";
                            }

                            if (Intrinsics.areEqual(playlist.getEntityType(), type)) {
                                List<String> entityIds = playlist.getEntityIds();
                                Intrinsics.checkNotNull(entityIds);
                                if (!entityIds.isEmpty()) {
                                    boolean isAdded = false;
                                    for (String entityId : playlist.getEntityIds()) {
                                        if (isAdded) {
                                            break;
                                        }
                                        for (int i = 0; i < (playlist.getEntityIds()).size(); i++) {

                                            if (Intrinsics.areEqual(String.valueOf(this$0.pendingContentId), playlist.getEntityIds().get(i))) {
                                                isAdded = true;
                                                String name = playlist.getName();
                                                long idTemp = AppHelpers.getPlaylistId(name, playlist);
                                                MusicPlayerMylist myList = new MusicPlayerMylist(name, idTemp, true);
                                                playlists.add(myList);
                                                break;

                                            } else if (i == (playlist.getEntityIds()).size() - 1) {
                                                isAdded = true;
                                                String name = playlist.getName();
                                                long idTemp = AppHelpers.getPlaylistId(name, playlist);
                                                MusicPlayerMylist myList = new MusicPlayerMylist(name, idTemp, false);
                                                playlists.add(myList);
                                                break;
                                            }
                                        }
                                    }
                                } else {
                                    String name = playlist.getName();
                                    long idTemp = AppHelpers.getPlaylistId(name, playlist);
                                    MusicPlayerMylist myList = new MusicPlayerMylist(name, idTemp, false);
                                    playlists.add(myList);
                                }
                            }

                        }

                        // Entries are appended without clearing, both to the fragment's list and
                        // to the adapter through addModels, so the two grow together page by page.
                        ArrayList<MusicPlayerMylist> arrayList5 = this$0.playlists;
                        if (arrayList5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("playlistItems");
                            throw null;
                        }
                        arrayList5.addAll(playlists);
                        MylistAdapter myListAdapter5 = this$0.myListAdapter;
                        if (myListAdapter5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("myListAdapter");
                            throw null;
                        }
                        myListAdapter5.addModels(playlists);


                    }

                }
            }


        } else if (result instanceof Result.Error) {
            // The loader is hidden, focus moves to thumbImage through the fragment's
            // requestFocusOn, and the error code, response body and exception go to the shared
            // error dialog; the list is left as it was.
            this$0.isPaginationDone = false;
            MainPlayerBinding mainPlayerBinding42 = this$0.binding;
            if (mainPlayerBinding42 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            LottieAnimationView lottieAnimationView = mainPlayerBinding42.loaderAnimation;
            Intrinsics.checkNotNullExpressionValue(lottieAnimationView, "binding.loaderAnimation");
            ViewUtils.hide(lottieAnimationView);

            MainPlayerBinding mainPlayerBinding44 = this$0.binding;
            if (mainPlayerBinding44 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            AppCompatImageView appCompatImageView = mainPlayerBinding44.thumbImage;
            Intrinsics.checkNotNullExpressionValue(appCompatImageView, "binding.thumbImage");
            this$0.requestFocusOn(appCompatImageView);

            Result.Error error = (Result.Error) result;
            DialogHelper.showErrorForFragment(this$0, error.code, error.errorResponseBody, error.exception);


        } else if (result instanceof Result.Loading) {
            // The loader stays visible and the flag stays true until a success or error result
            // arrives.
            this$0.isPaginationDone = true;
            MainPlayerBinding mainPlayerBinding45 = this$0.binding;
            if (mainPlayerBinding45 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            LottieAnimationView lottieAnimationView = mainPlayerBinding45.loaderAnimation;
            Intrinsics.checkNotNullExpressionValue(lottieAnimationView, "binding.loaderAnimation");
            ViewUtils.show(lottieAnimationView);
        }
    }
}
