/*
 * Applies each artist-detail result from the view model to the owning fragment's artist screen. A
 * success with data stores the response on the fragment and, when it carries a person, fills the
 * name text and loads the banner and profile images. An error hides the loader and hands the code,
 * error body and exception to the fragment's error dialog. A loading state shows the loader, and
 * any other result is ignored.
 */
package app.music.artist;

import app.core.resource.DialogHelper;
import app.core.resource.Result;
import app.di.AppConstants;
import app.store.more.fetch.ViewUtils;
import app.ui.binding.ArtistBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.fennolin.torletra.data.model.others.movie.Person;
import com.fennolin.torletra.data.model.remote.response.GetPersonDetailResponse;
import com.fennolin.torletra.tv.nl.R;

import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.BaseRequestOptions;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Observes [GetPersonDetailResponse] state changes.
 *
 * - Success: Populates artist info (name, banner and profile images)
 * - Error: Hides the loading indicator and shows the error
 * - Loading: Shows loading indicator
 *
 * Uses Glide for image loading.
 *
 * The parent fragment is used for UI access and error handling.
 */
public final class ArtistStateObserver implements Observer {
    /**
     * This is the owning fragment, and its binding must be set before any result arrives,
     * otherwise each branch throws an uninitialized-property exception.
     */
    public final MusicArtistFragment fragment;

    @Override
    public final void onChanged(Object state) {
        MusicArtistFragment fragment = this.fragment;
        // The cast is unchecked, so a value that is not a Result fails here with a
        // ClassCastException.
        Result result = (Result) state;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (result instanceof Result.Success) {
            GetPersonDetailResponse response = (GetPersonDetailResponse) ((Result.Success) result).data;
            // A success without data changes nothing, leaving the previous personDetail and views
            // in place.
            if (response != null) {
                // personDetail is stored before the person check, so paging listeners that require
                // personDetail can proceed even when the response has no person.
                fragment.personDetail = response;
                if (response.getPerson() != null) {
                    Person person = response.getPerson();
                    // This stays null when the person has no name, which lets the following block
                    // know the text was not set.
                    Unit nameResult;
                    if (person.getName() == null) {
                        nameResult = null;
                    } else {
                        ArtistBinding binding = fragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.txtMusicArtistName.setText(person.getName());
                        nameResult = Unit.INSTANCE;
                    }
                    // No name: clear the text
                    if (nameResult == null) {
                        ArtistBinding binding = fragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.txtMusicArtistName.setText("");
                    }
                    // Banner and profile requests use ViewUtils.context, not the fragment.
                    RequestBuilder bannerRequest = Glide.with(ViewUtils.context)
                            .load(person.getBannerUrl()).dontAnimate().placeholder(R.color.black_gray_900).error(R.color.black_gray_900);
                    // The banner shows the black-gray color while loading and when loading fails.
                    ArtistBinding binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    bannerRequest.into(binding.imgMusicArtistBanner);
                    BaseRequestOptions profileOptions = Glide.with(ViewUtils.context).load(person.getImageUrl()).centerCrop();
                    // The profile image is center-cropped and sized to a square of maxIconSize on
                    // each side, with the white profile mipmap as placeholder and error image.
                    int size = AppConstants.maxIconSize;
                    RequestBuilder profileRequest = (RequestBuilder) profileOptions.override(size, size).placeholder(R.mipmap.profile_white)
                            .error(R.mipmap.profile_white);
                    ArtistBinding profileBinding = fragment.binding;
                    if (profileBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    profileRequest.into(profileBinding.imgMusicArtistProfile);
                }
            }
        } else if (result instanceof Result.Error) {
            ArtistBinding binding = fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            LottieAnimationView loader = binding.loaderMusicArtist;
            Intrinsics.checkNotNullExpressionValue(loader, "binding.loaderMusicArtist");
            // The loader is hidden before the dialog is shown, so it does not keep running behind
            // the error.
            ViewUtils.hide(loader);
            Result.Error error = (Result.Error) result;
            DialogHelper.showErrorForFragment(fragment, error.code, error.errorResponseBody, error.exception);
        } else if (result instanceof Result.Loading) {
            ArtistBinding binding = fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            LottieAnimationView loader = binding.loaderMusicArtist;
            Intrinsics.checkNotNullExpressionValue(loader, "binding.loaderMusicArtist");
            // Loading only shows the loader, and the success branch leaves its visibility
            // unchanged.
            ViewUtils.show(loader);
        }
    }

    public ArtistStateObserver(MusicArtistFragment fragment) {
        this.fragment = fragment;
    }
}
