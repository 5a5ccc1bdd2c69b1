/*
 * Fills MusicMiddleFragment's list from a podcast track response delivered through a LiveData
 * observer. On success each PodcastItem is mapped to a MusicContentParcelable, totalCount is set
 * to the item count, the view model's items are replaced and showContent is called. An empty track
 * list shows the no-item text instead. An error hides emptyAnimation and reports through
 * DialogHelper. Loading results, and success results with a null body or a null track list, leave
 * the UI as it was.
 */
package app.music.list;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import com.airbnb.lottie.LottieAnimationView;
import com.fennolin.torletra.data.model.others.music.MusicContentParcelable;
import com.fennolin.torletra.data.model.others.music.PersonParcelable;
import com.fennolin.torletra.data.model.remote.response.GetPodcastResponse;
import com.fennolin.torletra.data.model.remote.response.PodcastItem;
import com.fennolin.torletra.tv.nl.R;

import app.core.resource.DialogHelper;
import app.core.resource.Result;
import app.store.more.fetch.ViewUtils;
import app.ui.binding.MainPlayerBinding;
import app.util.AppHelpers;

import java.util.ArrayList;
import java.util.List;

/**
 * All state this observer changes belongs to the one fragment given at construction, reached
 * through its binding, totalCount and view model.
 */
public final class PodcastTracksObserver implements Observer {
    public final MusicMiddleFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        MusicMiddleFragment musicMiddleFragment = this.fragment;
        Result result = (Result) obj;
        int initialMode = MusicMiddleFragment.INITIAL_MODE;
        // Only Success can populate the list. A null body or a null track list returns
        // immediately, so neither the animation nor the sub-text is changed.
        if (result instanceof Result.Success) {
            ArrayList<MusicContentParcelable> arrayList = new ArrayList<>();
            GetPodcastResponse body = (GetPodcastResponse) ((Result.Success) result).data;
            if (body != null) {
                List<PodcastItem> tracks = body.getTracks();
                if (tracks != null) {
                    // For an empty list, emptyAnimation is hidden and regularSubText shows
                    // music_no_item. replaceItems is skipped, so the view model's earlier items
                    // remain.
                    if (tracks.isEmpty()) {
                        MainPlayerBinding mainPlayerBinding = musicMiddleFragment.binding;
                        LottieAnimationView lottieAnimationView = mainPlayerBinding.emptyAnimation;
                        ViewUtils.hide(lottieAnimationView);
                        MainPlayerBinding mainPlayerBinding2 = musicMiddleFragment.binding;
                        mainPlayerBinding2.regularSubText.setText(musicMiddleFragment.getString(R.string.music_no_item));
                        MainPlayerBinding mainPlayerBinding3 = musicMiddleFragment.binding;
                        mainPlayerBinding3.regularSubText.setVisibility(View.VISIBLE);
                        return;
                    } else {
                        // The loop builds one parcelable per track in response order, so the
                        // resulting list has exactly as many entries as the response.
                        for (PodcastItem podcastItem : tracks) {
                            MusicContentParcelable musicContentParcelable = new MusicContentParcelable();
                            Bundle bundle = new Bundle();
                            // Link and fileLink are always the empty string here, whatever the
                            // track carries.
                            bundle.putString("fileLink", "");
                            musicContentParcelable.setLink("");
                            // The id is narrowed through longValue before
                            // AppHelpers.setIdAndPutLong receives it together with the parcelable,
                            // the bundle and the key "id". A null id skips the call.
                            Number id = podcastItem.getId();
                            if (id != null) {
                                long idValue = id.longValue();
                                AppHelpers.setIdAndPutLong(idValue, musicContentParcelable, bundle, "id", idValue);
                            }
                            String imageUrl = podcastItem.getImageUrl();
                            if (imageUrl != null) {
                                musicContentParcelable.setImageUrl(imageUrl);
                                bundle.putString("image", imageUrl);
                            }
                            // intValue truncates a fractional duration, so 312.8 becomes 312. A
                            // null duration leaves the parcelable's default.
                            Number duration = podcastItem.getDuration();
                            if (duration != null) {
                                int durationValue = duration.intValue();
                                AppHelpers.setDurationAndPutInt(durationValue, musicContentParcelable, bundle, "duration", durationValue);
                            }
                            String nameFa = podcastItem.getNameFa();
                            if (nameFa != null) {
                                musicContentParcelable.setName(nameFa);
                                bundle.putString("name", nameFa);
                            }
                            // The parcelable keeps the whole agent list, while the bundle's artist
                            // holds only the first agent's name. An empty list gives an empty
                            // artist, and a null list sets neither.
                            List<PersonParcelable> agents = podcastItem.getAgents();
                            if (agents != null) {
                                musicContentParcelable.setAgents(agents);
                                if (agents.isEmpty()) {
                                    bundle.putString("artist", "");
                                } else {
                                    bundle.putString("artist", agents.get(0).getName());
                                }
                            }
                            arrayList.add(musicContentParcelable);
                        }
                        // totalCount is the size of the built list, so 7 tracks give 7. It is set
                        // before the list is handed to the view model.
                        musicMiddleFragment.totalCount = arrayList.size();
                        // The whole list replaces the view model's items in one call, and
                        // showContent runs only afterwards.
                        musicMiddleFragment.getViewModel().replaceItems(arrayList);
                        musicMiddleFragment.showContent();
                        return;
                    }
                } else {
                    return;
                }
            } else {
                return;
            }
        }
        // Any result other than Error, Loading included, returns here without a UI change.
        if (!(result instanceof Result.Error)) {
            boolean loading = result instanceof Result.Loading;
            return;
        }
        // On error, emptyAnimation is hidden and then DialogHelper receives the Error's code,
        // response body and exception.
        MainPlayerBinding mainPlayerBinding4 = musicMiddleFragment.binding;
        LottieAnimationView lottieAnimationView2 = mainPlayerBinding4.emptyAnimation;
        ViewUtils.hide(lottieAnimationView2);
        Result.Error error = (Result.Error) result;
        DialogHelper.showErrorForFragment(musicMiddleFragment, error.code, error.errorResponseBody, error.exception);
    }

    public PodcastTracksObserver(MusicMiddleFragment musicMiddleFragment) {
        this.fragment = musicMiddleFragment;
    }
}
