/*
 * Loads the detail of one music content into the fragment's list and then requests paged content
 * for the same contentId. On success, the untyped content is turned into a MusicContentResponse
 * through a Gson JSON round trip and copied field by field into a single MusicContentParcelable.
 * That parcelable replaces the list, and then loadPagedContent is called from offset 0. Errors
 * hide the loading animation and open an error dialog, and loading results do nothing.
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
import com.fennolin.torletra.data.model.others.music.MusicContentResponse;
import com.fennolin.torletra.data.model.others.music.PersonParcelable;
import com.fennolin.torletra.data.model.remote.response.GetContentDetailResponse;

import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import androidx.lifecycle.Observer;

/**
 * Observer for a single music content's details.
 * Puts the content into the list and then loads the paged content for it.
 */
public final class MusicContentDetailObserver implements Observer {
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
            // A null body or null content does nothing, and no paged load is started.
            if (body != null) {
                Object content = body.getContent();
                if (content != null) {
                    Gson jsonConverter = new Gson();
                    Type type = new MusicContentResponseTypeToken().getType();
                    // The Object content is serialized and read again against the
                    // MusicContentResponse type from the token.
                    MusicContentResponse response = (MusicContentResponse) jsonConverter.fromJson(jsonConverter.toJson(content), type);
                    MusicContentParcelable musicContentParcelable = new MusicContentParcelable();
                    ArrayList<MusicContentParcelable> arrayList = new ArrayList<>();
                    Bundle bundle = new Bundle();

                    // The link and fileLink start empty; the detail response supplies no file
                    // address here.
                    musicContentParcelable.setLink("");
                    bundle.putString("fileLink", "");

                    Number duration = response.getDuration();
                    if (duration != null) {
                        // intValue truncates, so a duration of 199.9 is passed as 199.
                        AppHelpers.setDurationAndPutInt(duration.intValue(), musicContentParcelable, bundle, "duration", duration.intValue());
                    }

                    Number id = response.getId();
                    if (id != null) {
                        AppHelpers.setIdAndPutLong(id.longValue(), musicContentParcelable, bundle, "id", id.longValue());
                    }

                    String imageUrl = response.getImageUrl();
                    if (imageUrl != null) {
                        bundle.putString("image", imageUrl);
                        musicContentParcelable.setImageUrl(imageUrl);
                    }

                    String nameFa = response.getNameFa();
                    if (nameFa != null) {
                        musicContentParcelable.setName(nameFa);
                        bundle.putString("name", nameFa);
                    }

                    // Only the first agent's name goes under "artist". An empty list gives an
                    // empty string, and a null list leaves the key unset.
                    List<PersonParcelable> agents = response.getAgents();
                    if (agents != null) {
                        musicContentParcelable.setAgents(agents);
                        if (agents.isEmpty()) {
                            bundle.putString("artist", "");
                        } else {
                            bundle.putString("artist", agents.get(0).getName());
                        }
                    }
                    arrayList.add(musicContentParcelable);

                    // The detail item replaces the list first. Unlike the audio detail path,
                    // showContent is not called here.
                    musicMiddleFragment.getViewModel().replaceItems(arrayList);
                    // Offset 0 starts from the first page. The id comes from the fragment's
                    // contentId, not from the parsed response.
                    musicMiddleFragment.loadPagedContent(musicMiddleFragment.contentId, 0);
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

    public MusicContentDetailObserver(MusicMiddleFragment musicMiddleFragment) {
        this.fragment = musicMiddleFragment;
    }
}
