/*
 * Loads more episodes into the player's episode list when scrolling brings the focused item close
 * to the end of what is already loaded. It reads episodesLoading, episodesCount and episodeAdapter
 * from PlayerActivity and then calls loadEpisodes for selectedSeasonId. While episodesLoading is
 * true, every scroll event returns at once, so no second load starts.
 */
package app.exo.season;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fennolin.torletra.ui.movie.exoplayer.view.activity.PlayerActivity;

import app.series.episodes.EpisodeAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class ControlsScrollListener extends RecyclerView.OnScrollListener {
    public final PlayerActivity activity;
    public final RecyclerView.LayoutManager layoutManager;

    public ControlsScrollListener(PlayerActivity activity, RecyclerView.LayoutManager layoutManager) {
        this.activity = activity;
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        PlayerActivity activity = this.activity;
        if (activity.episodesLoading) {
            return;
        }

        long totalItems = this.activity.episodesCount;
        EpisodeAdapter episodeAdapter = this.activity.episodeAdapter;
        // A null adapter makes the checkNotNull below throw, so the adapter must exist before any
        // scroll event arrives.
        Integer currentItems = episodeAdapter == null ? null : episodeAdapter.getItemCount();
        Intrinsics.checkNotNull(currentItems);
        // Nothing is left to fetch once the adapter already holds at least episodesCount items.
        if (totalItems <= currentItems.intValue()) {
            return;
        }

        RecyclerView.LayoutManager layoutManager = this.layoutManager;
        Intrinsics.checkNotNull(layoutManager);
        int firstVisibleItem = layoutManager.getChildCount();
        int totalItemCount = this.layoutManager.getItemCount();
        View view = this.layoutManager.getFocusedChild();
        // Example: focused position 12 plus 8 attached children gives 20, which reaches an item
        // count of 20, so the next page is requested. With no focused child, nothing loads.
        if (view != null && recyclerView.getChildAdapterPosition(view) + firstVisibleItem >= totalItemCount) {
            activity.loadEpisodes(activity.selectedSeasonId, false);
        }
    }
}
