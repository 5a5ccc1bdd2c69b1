/*
 * Turns an album-fetch Result into the fragment's music list. A success with tracks maps each
 * MusicsItem to a MusicContentParcelable, replaces the view model's items, records the count and
 * shows the content. A success with an empty track list hides the animation and shows a no-items
 * message. An error hides the animation and opens an error dialog. The observer reads and writes
 * the fragment's fields directly (binding, totalCount, view model), so the binding must be set
 * before an empty-album or error result arrives.
 */
package app.music.list;

import android.os.Bundle;
import android.view.View;

import app.core.resource.DialogHelper;
import app.core.resource.Result;
import app.store.more.fetch.ViewUtils;
import app.ui.binding.MainPlayerBinding;
import app.util.AppHelpers;

import com.airbnb.lottie.LottieAnimationView;
import com.fennolin.torletra.data.model.others.music.MusicContentParcelable;
import com.fennolin.torletra.data.model.others.music.PersonParcelable;
import com.fennolin.torletra.data.model.remote.response.GetAlbumResponse;
import com.fennolin.torletra.data.model.remote.response.MusicsItem;
import com.fennolin.torletra.tv.nl.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import androidx.lifecycle.Observer;

/**
 * Observer that handles the music items of an album.
 * Maps the list of MusicsItem to MusicContentParcelable.
 */
public final class AlbumMusicsObserver implements Observer {
    /**
     * Fragment whose views, counters and view model this observer drives; it is set once in the
     * constructor.
     */
    public final MusicMiddleFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        MusicMiddleFragment musicMiddleFragment = this.fragment;
        Result result = (Result) obj;
        int initialMode = MusicMiddleFragment.INITIAL_MODE;
        // Throws a NullPointerException if the observer was built with a null fragment, before any
        // result is handled.
        Intrinsics.checkNotNullParameter(musicMiddleFragment, "this$0");

        if (result instanceof Result.Success) {
            ArrayList<MusicContentParcelable> musicItems = new ArrayList<>();

            GetAlbumResponse albumResponse = (GetAlbumResponse) ((Result.Success) result).data;
            // A null response or a null track list falls through with no UI change, so the loading
            // animation is left as it is.
            if (albumResponse != null) {
                List<MusicsItem> musics = albumResponse.getMusics();
                if (musics != null) {
                    if (musics.isEmpty()) {
                        // Handle empty album
                        MainPlayerBinding binding = musicMiddleFragment.binding;
                        // If the binding has not been set, this throws
                        // UninitializedPropertyAccessException instead of failing later on a null
                        // view.
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        LottieAnimationView loaderMusicList = binding.emptyAnimation;
                        Intrinsics.checkNotNullExpressionValue(loaderMusicList, "binding.emptyAnimation");
                        ViewUtils.hide(loaderMusicList);

                        binding.regularSubText.setText(musicMiddleFragment.getString(R.string.music_no_item));
                        binding.regularSubText.setVisibility(View.VISIBLE);
                    } else {
                        // Each track gets a fresh parcelable and bundle. A null entry still yields
                        // a parcelable that has only its empty link, so the list length equals the
                        // track count.
                        for (MusicsItem item : musics) {
                            MusicContentParcelable contentParcelable = new MusicContentParcelable();
                            Bundle bundle = new Bundle();

                            // Link and fileLink start empty for every track; the album response
                            // supplies no file address here.
                            bundle.putString("fileLink", "");
                            contentParcelable.setLink("");

                            if (item != null) {
                                Number id = item.getId();
                                if (id != null) {
                                    // The id arrives as a Number and is passed as a long twice:
                                    // once as the value to set and once as the value stored under
                                    // "id".
                                    AppHelpers.setIdAndPutLong(id.longValue(), contentParcelable, bundle, "id", id.longValue());
                                }
                            }
                            if (item != null) {
                                String imageUrl = item.getImageUrl();
                                if (imageUrl != null) {
                                    contentParcelable.setImageUrl(imageUrl);
                                    bundle.putString("image", imageUrl);
                                }
                            }
                            if (item != null) {
                                Number duration = item.getDuration();
                                if (duration != null) {
                                    // intValue truncates, so a duration of 215.9 is passed as 215.
                                    AppHelpers.setDurationAndPutInt(duration.intValue(), contentParcelable, bundle, "duration", duration.intValue());
                                }
                            }
                            if (item != null) {
                                String name = item.getNameFa();
                                if (name != null) {
                                    contentParcelable.setName(name);
                                    bundle.putString("name", name);
                                }
                            }
                            if (item != null) {
                                List<PersonParcelable> agents = item.getAgents();
                                if (agents != null) {
                                    contentParcelable.setAgents(agents);
                                    // Only the first agent's name goes under "artist", so agents
                                    // [A, B] gives "A". An empty list gives an empty string, and a
                                    // null list leaves the key unset.
                                    if (agents.isEmpty()) {
                                        bundle.putString("artist", "");
                                    } else {
                                        bundle.putString("artist", agents.get(0).getName());
                                    }
                                }
                            }
                            musicItems.add(contentParcelable);
                        }
                        // totalCount is the number of mapped tracks, null entries included; for
                        // example, 12 tracks give 12.
                        musicMiddleFragment.totalCount = musicItems.size();
                        // Replacing rather than appending means a later success discards the list
                        // from the previous album.
                        musicMiddleFragment.getViewModel().replaceItems(musicItems);
                        musicMiddleFragment.showContent();
                    }
                }
            }
        } else if (result instanceof Result.Error) {
            MainPlayerBinding binding = musicMiddleFragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            LottieAnimationView loaderMusicList = binding.emptyAnimation;
            Intrinsics.checkNotNullExpressionValue(loaderMusicList, "binding.emptyAnimation");
            // The animation is hidden before the dialog opens, so it does not keep running behind
            // the error.
            ViewUtils.hide(loaderMusicList);

            Result.Error error = (Result.Error) result;
            // The error's code, response body and exception are all passed on to build the dialog.
            DialogHelper.showErrorForFragment(musicMiddleFragment, error.code, error.errorResponseBody, error.exception);
        } else if (result instanceof Result.Loading) {
            // Nothing to do while loading
        }
    }

    public AlbumMusicsObserver(MusicMiddleFragment musicMiddleFragment) {
        this.fragment = musicMiddleFragment;
    }
}
