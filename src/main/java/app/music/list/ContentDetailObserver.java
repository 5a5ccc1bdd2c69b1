/*
 * Builds a single playable item from a content-detail response and makes it the fragment's whole
 * list. The response's untyped content object is converted to a PodcastItem through Gson. Its id,
 * duration, image, name and agents are then copied into one MusicContentParcelable, and the view
 * model's items are replaced with a one-element list before showContent is called. An error hides
 * emptyAnimation and reports through DialogHelper. Null bodies, null content and Loading results
 * return without any change.
 */
package app.music.list;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.airbnb.lottie.LottieAnimationView;
import com.fennolin.torletra.data.model.others.music.MusicContentParcelable;
import com.fennolin.torletra.data.model.others.music.PersonParcelable;
import com.fennolin.torletra.data.model.remote.response.GetContentDetailResponse;
import com.fennolin.torletra.data.model.remote.response.PodcastItem;
import com.google.gson.Gson;

import app.core.resource.DialogHelper;
import app.core.resource.Result;
import app.store.more.fetch.ViewUtils;
import app.ui.binding.MainPlayerBinding;
import app.util.AppHelpers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public final class ContentDetailObserver implements Observer {
    public final MusicMiddleFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        MusicMiddleFragment musicMiddleFragment = this.fragment;
        Result result = (Result) obj;
        int initialMode = MusicMiddleFragment.INITIAL_MODE;
        if (result instanceof Result.Success) {
            GetContentDetailResponse body = (GetContentDetailResponse) ((Result.Success) result).data;
            if (body != null) {
                Object content = body.getContent();
                if (content != null) {
                    // convert the untyped content into a PodcastItem through a JSON round trip
                    Gson jsonConverter = new Gson();
                    // PodcastItemTypeToken supplies the Type that Gson reads into. The result is
                    // cast to PodcastItem, so the token must describe that class.
                    Type type = new PodcastItemTypeToken().getType();
                    PodcastItem podcastItem = (PodcastItem) jsonConverter.fromJson(jsonConverter.toJson(content), type);
                    // Exactly one item is built here. Unlike the track observers, this path leaves
                    // the fragment's totalCount as it was.
                    MusicContentParcelable musicContentParcelable = new MusicContentParcelable();
                    ArrayList<MusicContentParcelable> arrayList = new ArrayList<>();
                    Bundle bundle = new Bundle();
                    // Link and fileLink are set to the empty string before any field is read, so
                    // they are present even when every getter returns null.
                    musicContentParcelable.setLink("");
                    bundle.putString("fileLink", "");
                    // The duration is narrowed with intValue, so 180.6 becomes 180. The id below
                    // is narrowed with longValue. A null value skips the helper call entirely.
                    Number duration = podcastItem.getDuration();
                    if (duration != null) {
                        int durationValue = duration.intValue();
                        AppHelpers.setDurationAndPutInt(durationValue, musicContentParcelable, bundle, "duration", durationValue);
                    }
                    Number id = podcastItem.getId();
                    if (id != null) {
                        long idValue = id.longValue();
                        AppHelpers.setIdAndPutLong(idValue, musicContentParcelable, bundle, "id", idValue);
                    }
                    // The image URL and name are copied only when non-null, so a missing value
                    // leaves the parcelable's default.
                    String imageUrl = podcastItem.getImageUrl();
                    if (imageUrl != null) {
                        bundle.putString("image", imageUrl);
                        musicContentParcelable.setImageUrl(imageUrl);
                    }
                    String name = podcastItem.getNameFa();
                    if (name != null) {
                        musicContentParcelable.setName(name);
                        bundle.putString("name", name);
                    }
                    // The bundle's artist is the first agent's name, or empty when the list is
                    // empty. When agents is null, neither the parcelable's agents nor the artist
                    // key is set.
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
                    // The one-element list replaces the view model's items, so any previously
                    // shown items are dropped.
                    musicMiddleFragment.getViewModel().replaceItems(arrayList);
                    musicMiddleFragment.showContent();
                    return;
                }
                // Null content ends the call silently, leaving any animation or earlier list as it
                // was.
                return;
            }
            return;
        }
        // Anything other than Error, Loading included, returns here without touching the UI.
        if (!(result instanceof Result.Error)) {
            boolean loading = result instanceof Result.Loading;
            return;
        }
        // On error, emptyAnimation is hidden and then the Error's code, body and exception go to
        // DialogHelper.
        MainPlayerBinding mainPlayerBinding = musicMiddleFragment.binding;
        LottieAnimationView lottieAnimationView = mainPlayerBinding.emptyAnimation;
        ViewUtils.hide(lottieAnimationView);
        Result.Error error = (Result.Error) result;
        DialogHelper.showErrorForFragment(musicMiddleFragment, error.code, error.errorResponseBody, error.exception);
    }

    public ContentDetailObserver(MusicMiddleFragment musicMiddleFragment) {
        this.fragment = musicMiddleFragment;
    }
}
