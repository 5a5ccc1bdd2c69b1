/*
 * Fills the fragment's category grid with the episodes from each successful episodes result. On
 * the first non-empty result it picks the first episode as current, stores its index as the view
 * model's position and builds a MovieEpisodeAdapter. It keeps that adapter in suggestedAdapter, so
 * later results only replace the adapter's items. Errors go to DialogHelper, and loading results
 * change nothing.
 */
package app.movie.detail.ui;

import app.core.resource.DialogHelper;
import app.core.resource.Result;
import app.movie.detail.adapter.MovieEpisodeAdapter;
import app.ui.binding.MainDrawerBinding;
import com.fennolin.torletra.data.model.others.movie.Episode;
import com.fennolin.torletra.data.model.remote.response.GetEpisodesResponse;
import com.fennolin.torletra.ui.movie.detail.viewmodel.MovieDetailViewModel;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import androidx.lifecycle.Observer;

public final class EpisodesObserver implements Observer {
    public final MovieDetailFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        MovieDetailFragment fragment = this.fragment;
        Result result = (Result) obj;

        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (result instanceof Result.Success) {
            GetEpisodesResponse getEpisodesResponse = (GetEpisodesResponse) ((Result.Success) result).data;
            if (getEpisodesResponse != null) {
                ArrayList<Episode> episodes = getEpisodesResponse.getEpisodes();
                // A null body, a null list or an empty list leaves the grid, the adapter and the
                // view model as they were.
                if (episodes != null && (!episodes.isEmpty())) {
                    MainDrawerBinding binding = fragment.binding;
                    if (binding != null) {
                        binding.categoryGrid.setRowHeight(-2);
                        MainDrawerBinding binding2 = fragment.binding;
                        if (binding2 != null) {
                            // The grid gets one row on each non-empty delivery, before any adapter
                            // is set or updated.
                            binding2.categoryGrid.setNumRows(1);
                            MovieEpisodeAdapter movieEpisodeAdapter = fragment.suggestedAdapter;
                            // A null suggestedAdapter marks the first delivery. Only this path
                            // writes currentEpisode and position.
                            if (movieEpisodeAdapter == null) {
                                fragment.getViewModel().currentEpisode = episodes.get(0);
                                MovieDetailViewModel viewModel = fragment.getViewModel();
                                // Example: for episodes with indices 3, 4 and 5, currentEpisode
                                // becomes the index-3 episode and position becomes 3.
                                Long index = episodes.get(0).getIndex();
                                // A first episode with a null index throws NullPointerException
                                // here, after currentEpisode has already been set but before any
                                // adapter exists.
                                Intrinsics.checkNotNull(index);
                                viewModel.position = index;
                                MovieEpisodeAdapter movieEpisodeAdapter2 = new MovieEpisodeAdapter(episodes, fragment);
                                // Stored before it is attached to the grid, so the next delivery
                                // takes the update branch below.
                                fragment.suggestedAdapter = movieEpisodeAdapter2;
                                MainDrawerBinding binding3 = fragment.binding;
                                if (binding3 != null) {
                                    binding3.categoryGrid.setAdapter(movieEpisodeAdapter2);
                                    return;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // Later deliveries keep the current episode and position chosen by the
                            // first one; only the shown items change.
                            Intrinsics.checkNotNull(movieEpisodeAdapter);
                            // Replace the adapter's items and refresh the list.
                            Intrinsics.checkNotNullParameter(episodes, "models");
                            // Clearing first removes the previous delivery's items before
                            // fillVisibleEpisodes adds the new list.
                            movieEpisodeAdapter.visibleEpisodes.clear();
                            movieEpisodeAdapter.fillVisibleEpisodes(episodes);
                            // Without this the grid would keep drawing the old rows even though
                            // the adapter's data has changed.
                            movieEpisodeAdapter.notifyDataSetChanged();
                            return;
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
        boolean isError = result instanceof Result.Error;
        if (isError) {
            Result.Error error = (Result.Error) result;
            // Errors are shown whether or not the grid already holds episodes from an earlier
            // result.
            DialogHelper.showErrorForFragment(fragment, error.code, error.errorResponseBody, error.exception);
        } else if (!isError) {
            boolean isLoading = result instanceof Result.Loading;
        }
    }

    public EpisodesObserver(MovieDetailFragment fragment) {

        this.fragment = fragment;
    }
}
