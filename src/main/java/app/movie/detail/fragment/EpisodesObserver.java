/*
 * Reacts to each Result emitted for an episodes request of SeriesMoreEpisodeFragment, driving the
 * first loader animation and the episode grid. Loading sets hasRequestedData and shows the loader.
 * Success and Error clear the flag and hide the loader. On success, episode index 0 builds a new
 * EpisodeAdapter for the grid, and any other index appends the page to the existing adapter's
 * list. Errors are passed to DialogHelper with their code, body and exception.
 */
package app.movie.detail.fragment;

import androidx.lifecycle.Observer;

import com.airbnb.lottie.LottieAnimationView;
import com.fennolin.torletra.data.model.others.movie.Episode;
import com.fennolin.torletra.data.model.remote.response.GetEpisodesResponse;

import app.core.resource.DialogHelper;
import app.core.resource.Result;
import app.movie.detail.episode.EpisodeAdapter;
import app.store.more.fetch.ViewUtils;
import app.ui.binding.DrawerScreenBinding;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class EpisodesObserver implements Observer {
    public final SeriesMoreEpisodeFragment fragment;

    public EpisodesObserver(SeriesMoreEpisodeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        SeriesMoreEpisodeFragment fragment = this.fragment;
        // The cast assumes only Result values are observed. Any other type fails with
        // ClassCastException.
        Result<GetEpisodesResponse> result = (Result) obj;
        int i2 = SeriesMoreEpisodeFragment.INITIAL_INDEX;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (result instanceof Result.Success) {
            // The flag is cleared here and on Error and set on Loading, so it is true only while a
            // request is in flight.
            fragment.hasRequestedData = false;
            DrawerScreenBinding binding = fragment.binding;
            // binding is late-initialised. Reading it before the fragment has set it throws
            // UninitializedPropertyAccessException, and the throw null after it is never reached.
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            LottieAnimationView loader = binding.firstLottie;
            Intrinsics.checkNotNullExpressionValue(loader, "binding.loader");
            ViewUtils.hide(loader);

            GetEpisodesResponse response = (GetEpisodesResponse) ((Result.Success) result).data;
            if (response != null) {
                Number count = response.getCount();
                // The response count is stored as a long in fragment.startTime. A null count
                // leaves the previous value in place.
                if (count != null) {
                    fragment.startTime = count.longValue();
                }
                ArrayList<Episode> episodes = response.getEpisodes();
                // A null or empty page changes nothing after the loader is hidden. It does not
                // create an adapter, even for index 0.
                if (episodes != null && !episodes.isEmpty()) {
                    // Index 0 means a first page: a fresh adapter replaces any earlier one, so the
                    // grid starts over. The return then skips the append path.
                    if (fragment.getViewModel().getEpisodeIndex() == 0) {
                        EpisodeAdapter episodeAdapter = new EpisodeAdapter(episodes, fragment);
                        fragment.qualityAdapter = episodeAdapter;
                        DrawerScreenBinding binding1 = fragment.binding;
                        if (binding1 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding1.gridView.setAdapter(episodeAdapter);
                        return;
                    }
                    EpisodeAdapter episodeAdapter2 = fragment.qualityAdapter;
                    // If a later page arrives with no adapter yet, for example because the first
                    // page was empty, the page is dropped.
                    if (episodeAdapter2 != null) {
                        // Append the next page and notify the inserted range
                        int size = episodeAdapter2.episodes.size();
                        episodeAdapter2.episodes.addAll(episodes);
                        int size1 = episodes.size();
                        // The start is the size read before addAll, so it marks the first new
                        // position. With 20 existing episodes and a page of 10, this calls
                        // notifyItemRangeInserted(20, 10), covering positions 20 to 29.
                        episodeAdapter2.notifyItemRangeInserted(size, size1);
                    }
                }
            }
        } else if (result instanceof Result.Error) {
            fragment.hasRequestedData = false;
            DrawerScreenBinding binding2 = fragment.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            LottieAnimationView loader = binding2.firstLottie;
            Intrinsics.checkNotNullExpressionValue(loader, "binding.loader");
            ViewUtils.hide(loader);
            Result.Error error = (Result.Error) result;
            // The loader is already hidden by this point, and the grid keeps whatever it showed
            // before the failed request.
            DialogHelper.showErrorForFragment(
                    fragment,
                    error.code,
                    error.errorResponseBody,
                    error.exception
            );
        } else if (result instanceof Result.Loading) {
            fragment.hasRequestedData = true;
            DrawerScreenBinding binding3 = fragment.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            LottieAnimationView loader = binding3.firstLottie;
            Intrinsics.checkNotNullExpressionValue(loader, "binding.loader");
            ViewUtils.show(loader);
        }
    }
}
