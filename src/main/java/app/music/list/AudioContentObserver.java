/*
 * Converts a content-detail Result for one audio item into a one-element list for the fragment. On
 * success, the untyped content object is written back to JSON with Gson and parsed as an
 * AudioItem. Its id, image, duration, name and agents are copied into a MusicContentParcelable,
 * which replaces the view model's items before the content is shown. Errors hide the loading
 * animation and open an error dialog, and loading results change nothing.
 */
package app.music.list;

import android.os.Bundle;

import app.core.resource.DialogHelper;
import app.core.resource.Result;
import app.store.more.fetch.ViewUtils;
import app.ui.binding.MainPlayerBinding;
import app.util.AppHelpers;

import com.airbnb.lottie.LottieAnimationView;
import com.fennolin.torletra.data.model.others.music.MusicContentParcelable;
import com.fennolin.torletra.data.model.others.music.PersonParcelable;
import com.fennolin.torletra.data.model.remote.response.AudioItem;
import com.fennolin.torletra.data.model.remote.response.GetContentDetailResponse;

import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import androidx.lifecycle.Observer;

/**
 * Observer that handles results for audio content details.
 * Sets the view model item and shows the content.
 */
public final class AudioContentObserver implements Observer {
    public final MusicMiddleFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        MusicMiddleFragment musicMiddleFragment = this.fragment;
        Result result = (Result) obj;
        int initialMode = MusicMiddleFragment.INITIAL_MODE;
        // Throws a NullPointerException if the observer was built with a null fragment.
        Intrinsics.checkNotNullParameter(musicMiddleFragment, "this$0");

        if (result instanceof Result.Success) {
            GetContentDetailResponse body = (GetContentDetailResponse) ((Result.Success) result).data;
            // A null body or null content leaves the screen unchanged, including the loading
            // animation.
            if (body != null) {
                Object content = body.getContent();
                if (content != null) {
                    // The content is declared as Object, so it is serialized and read again
                    // against the AudioItem type that the token supplies.
                    Gson jsonConverter = new Gson();
                    Type type = new AudioItemTypeToken().getType();
                    AudioItem audioItem = (AudioItem) jsonConverter.fromJson(jsonConverter.toJson(content), type);

                    MusicContentParcelable parcelable = new MusicContentParcelable();
                    ArrayList<MusicContentParcelable> items = new ArrayList<>();
                    Bundle bundle = new Bundle();

                    // The link and fileLink start empty; no file address is taken from the detail
                    // response.
                    parcelable.setLink("");
                    bundle.putString("fileLink", "");

                    // intValue truncates, so a duration of 180.7 is passed as 180.
                    Number duration = audioItem.getDuration();
                    if (duration != null) {
                        AppHelpers.setDurationAndPutInt(duration.intValue(), parcelable, bundle, "duration", duration.intValue());
                    }

                    Number id = audioItem.getId();
                    if (id != null) {
                        AppHelpers.setIdAndPutLong(id.longValue(), parcelable, bundle, "id", id.longValue());
                    }

                    String imageUrl = audioItem.getImageUrl();
                    if (imageUrl != null) {
                        bundle.putString("image", imageUrl);
                        parcelable.setImageUrl(imageUrl);
                    }

                    String nameFa = audioItem.getNameFa();
                    if (nameFa != null) {
                        parcelable.setName(nameFa);
                        bundle.putString("name", nameFa);
                    }

                    // Only the first agent's name goes under "artist". An empty list gives an
                    // empty string, and a null list leaves the key unset.
                    List<PersonParcelable> agents = audioItem.getAgents();
                    if (agents != null) {
                        parcelable.setAgents(agents);
                        if (agents.isEmpty()) {
                            bundle.putString("artist", "");
                        } else {
                            bundle.putString("artist", agents.get(0).getName());
                        }
                    }

                    items.add(parcelable);

                    // The list becomes exactly this one item, replacing whatever was shown before.
                    // totalCount is not changed on this path.
                    musicMiddleFragment.getViewModel().replaceItems(items);
                    musicMiddleFragment.showContent();
                }
            }
        } else if (result instanceof Result.Error) {
            MainPlayerBinding binding = musicMiddleFragment.binding;
            // If the binding is unset, this throws UninitializedPropertyAccessException before the
            // animation is touched.
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            LottieAnimationView loaderMusicList = binding.emptyAnimation;
            Intrinsics.checkNotNullExpressionValue(loaderMusicList, "binding.emptyAnimation");
            ViewUtils.hide(loaderMusicList);

            Result.Error error = (Result.Error) result;
            // The error's code, response body and exception are passed on to build the dialog.
            DialogHelper.showErrorForFragment(musicMiddleFragment, error.code, error.errorResponseBody, error.exception);
        } else if (result instanceof Result.Loading) {
            // Nothing to do while loading
        }
    }

    public AudioContentObserver(MusicMiddleFragment musicMiddleFragment) {
        this.fragment = musicMiddleFragment;
    }
}
