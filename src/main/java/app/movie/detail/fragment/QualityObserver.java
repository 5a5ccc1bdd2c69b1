/*
 * Reacts to each Result of the video-quality request for SeriesMoreEpisodeFragment, driving the
 * second loader and the quality list. Loading shows the loader and hides the list. Error hides the
 * loader and passes the code, body and exception to DialogHelper. Success hides the loader and,
 * when the response carries a non-null video list, shows the list with a new VideoQualityAdapter
 * and moves focus onto it.
 */
package app.movie.detail.fragment;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.core.resource.DialogHelper;
import app.core.resource.Result;
import app.movie.detail.adapter.VideoQualityAdapter;
import app.store.more.fetch.ViewUtils;
import app.ui.binding.DrawerScreenBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.fennolin.torletra.data.model.remote.response.GetVideoQualityResponse;
import com.fennolin.torletra.data.model.remote.response.SingleVideoQuality;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class QualityObserver implements Observer {
    public final SeriesMoreEpisodeFragment fragment;

    public QualityObserver(SeriesMoreEpisodeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        SeriesMoreEpisodeFragment fragment = this.fragment;
        // The cast assumes only Result values are observed. Any other type fails with
        // ClassCastException.
        Result<GetVideoQualityResponse> result = (Result) obj;
        int i2 = SeriesMoreEpisodeFragment.INITIAL_INDEX;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (result instanceof Result.Success) {
            DrawerScreenBinding binding = fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            LottieAnimationView loaderQuality = binding.secondLottie;
            Intrinsics.checkNotNullExpressionValue(loaderQuality, "binding.loaderQuality");
            ViewUtils.hide(loaderQuality);
            GetVideoQualityResponse response = (GetVideoQualityResponse) ((Result.Success) result).data;
            if (response != null) {
                List<SingleVideoQuality> videos = response.getVideos();
                // A null response or a null video list returns with the list still hidden from the
                // preceding Loading, because only this path makes it visible.
                if (videos == null) return;
                DrawerScreenBinding binding1 = fragment.binding;
                if (binding1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Setting the list VISIBLE undoes the GONE set during Loading. It happens before
                // the new adapter is attached.
                binding1.recyclerView.setVisibility(View.VISIBLE);
                String movieImageUrl = fragment.movieImageUrl;

                // A new adapter is built on every success, from the videos, the fragment's movie
                // image URL and the fragment as listener. An empty video list still shows the
                // list, just with no rows.
                VideoQualityAdapter adapter = new VideoQualityAdapter(
                        videos,
                        movieImageUrl,
                        fragment
                );

                DrawerScreenBinding binding2 = fragment.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding2.recyclerView.setAdapter(adapter);

                DrawerScreenBinding binding3 = fragment.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                RecyclerView rvMovieDetailQualitySelect =
                        binding3.recyclerView;
                Intrinsics.checkNotNullExpressionValue(
                        rvMovieDetailQualitySelect,
                        "binding.rvMovieDetailQualitySelect"
                );
                // Focus is moved onto the list so key navigation continues among the qualities.
                fragment.requestFocusOn(rvMovieDetailQualitySelect);
            }
        } else if (result instanceof Result.Error) {
            DrawerScreenBinding binding4 = fragment.binding;
            if (binding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            LottieAnimationView loaderQuality = binding4.secondLottie;
            Intrinsics.checkNotNullExpressionValue(loaderQuality, "binding.loaderQuality");
            // Only the loader is hidden. The list keeps whatever visibility it had, which is GONE
            // if a Loading came first.
            ViewUtils.hide(loaderQuality);
            Result.Error error = (Result.Error) result;
            DialogHelper.showErrorForFragment(
                    fragment,
                    error.code,
                    error.errorResponseBody,
                    error.exception
            );
        } else if (result instanceof Result.Loading) {
            DrawerScreenBinding binding5 = fragment.binding;
            if (binding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            LottieAnimationView loaderQuality = binding5.secondLottie;
            Intrinsics.checkNotNullExpressionValue(loaderQuality, "binding.loaderQuality");
            ViewUtils.show(loaderQuality);
            DrawerScreenBinding binding6 = fragment.binding;
            if (binding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Hiding the list while loading keeps the rows of an earlier adapter out of view until
            // the new result arrives.
            binding6.recyclerView.setVisibility(View.GONE);
        }
    }
}
