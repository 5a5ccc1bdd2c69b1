/*
 * Drives the video quality list from each quality result. Loading shows the loaderQuality
 * animation and sets the list to GONE. Success hides the loader and, when the response has a
 * non-null video list, shows the list with a new VideoQualityAdapter and moves focus to it. An
 * error hides the loader and shows the error through DialogHelper. Every binding read throws
 * UninitializedPropertyAccessException if the binding is null.
 */
package app.movie.detail.ui;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import app.core.resource.DialogHelper;
import app.core.resource.Result;
import app.movie.detail.adapter.VideoQualityAdapter;
import app.store.more.fetch.ViewUtils;
import app.ui.binding.MainDrawerBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.fennolin.torletra.data.model.others.movie.VideoContent;
import com.fennolin.torletra.data.model.remote.response.GetVideoQualityResponse;
import com.fennolin.torletra.data.model.remote.response.SingleVideoQuality;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import androidx.lifecycle.Observer;

public final class VideoQualityObserver implements Observer {
    public final MovieDetailFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        // Image handed to the adapter; it may stay null if no video content is set.
        String imageUrl;
        MovieDetailFragment fragment = this.fragment;
        Result result = (Result) obj;

        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (result instanceof Result.Success) {
            MainDrawerBinding binding = fragment.binding;
            if (binding != null) {
                LottieAnimationView lottieAnimationView = binding.loaderQuality;
                Intrinsics.checkNotNullExpressionValue(lottieAnimationView, "binding.loaderQuality");
                // The loader is hidden before the body is checked, so a success with a null body
                // or a null list still stops the animation.
                ViewUtils.hide(lottieAnimationView);
                GetVideoQualityResponse getVideoQualityResponse = (GetVideoQualityResponse) ((Result.Success) result).data;
                // A null body or a null video list returns early with the list still GONE from
                // loading and no adapter set.
                if (getVideoQualityResponse != null) {
                    List<SingleVideoQuality> videos = getVideoQualityResponse.getVideos();
                    if (videos != null) {
                        MainDrawerBinding binding2 = fragment.binding;
                        if (binding2 != null) {
                            // Loading had set the list to GONE.
                            binding2.rvMovieDetailQualitySelect.setVisibility(View.VISIBLE);
                            // With autoPlay on, the episode image is used. Otherwise the video
                            // content's image is used, or null when videoContent is null.
                            if (fragment.getViewModel().autoPlay) {
                                imageUrl = fragment.getViewModel().episodeImageUrl;
                            } else {
                                VideoContent videoContent = fragment.getViewModel().videoContent;
                                imageUrl = videoContent == null ? null : videoContent.getImageUrl();
                            }
                            // A new adapter is built on every successful result, so earlier
                            // quality items are replaced rather than merged.
                            VideoQualityAdapter videoQualityAdapter = new VideoQualityAdapter(videos, imageUrl, fragment);
                            MainDrawerBinding binding3 = fragment.binding;
                            if (binding3 != null) {
                                binding3.rvMovieDetailQualitySelect.setAdapter(videoQualityAdapter);
                                MainDrawerBinding binding4 = fragment.binding;
                                if (binding4 != null) {
                                    RecyclerView recyclerView = binding4.rvMovieDetailQualitySelect;
                                    Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.rvMovieDetailQualitySelect");
                                    // Focus moves only after the adapter is attached, so the
                                    // request is made on a list that already has its items.
                                    fragment.requestFocusOn(recyclerView);
                                    return;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    return;
                }
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else if (result instanceof Result.Error) {
            MainDrawerBinding binding5 = fragment.binding;
            if (binding5 != null) {
                LottieAnimationView lottieAnimationView2 = binding5.loaderQuality;
                Intrinsics.checkNotNullExpressionValue(lottieAnimationView2, "binding.loaderQuality");
                // Hiding the loader before the error is shown keeps the animation from running
                // behind the dialog. The list is left as the loading step set it.
                ViewUtils.hide(lottieAnimationView2);
                Result.Error error = (Result.Error) result;
                DialogHelper.showErrorForFragment(fragment, error.code, error.errorResponseBody, error.exception);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else if (result instanceof Result.Loading) {
            MainDrawerBinding binding6 = fragment.binding;
            if (binding6 != null) {
                LottieAnimationView lottieAnimationView3 = binding6.loaderQuality;
                Intrinsics.checkNotNullExpressionValue(lottieAnimationView3, "binding.loaderQuality");
                // Nothing happens for a result that is neither success, error nor loading.
                ViewUtils.show(lottieAnimationView3);
                MainDrawerBinding binding7 = fragment.binding;
                if (binding7 != null) {
                    // GONE, so the list takes no space while loading.
                    binding7.rvMovieDetailQualitySelect.setVisibility(View.GONE);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }

    public VideoQualityObserver(MovieDetailFragment fragment) {

        this.fragment = fragment;
    }
}
