package app.exo.season;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fennolin.torletra.ui.movie.exoplayer.view.activity.PlayerActivity;

import app.series.episodes.EpisodeAdapter;

import k.o.b.Intrinsics;

/**
 * Requests the next page of episodes from the activity while the episode list scrolls.
 */
public final class ControlsScrollListener extends RecyclerView.OnScrollListener {
    public final PlayerActivity activity;
    public final RecyclerView.m_2 layoutManager;

    public ControlsScrollListener(PlayerActivity activity, RecyclerView.m_2 layoutManager) {
        this.activity = activity;
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.e(recyclerView, "recyclerView");
        PlayerActivity activity = this.activity;
        // Scroll events during a load return here, so loadEpisodes is not called again until
        // isLoadingEpisodes clears.
        if (activity.isLoadingEpisodes) {
            return;
        }

        long totalItems = this.activity.totalEpisodeCount;
        EpisodeAdapter episodeAdapter = this.activity.episodeAdapter;
        Integer currentItems = episodeAdapter == null ? null : episodeAdapter.getItemCount();
        Intrinsics.c(currentItems);
        // With totalEpisodeCount 40 and 40 items in the adapter, nothing more is requested.
        if (totalItems <= currentItems.intValue()) {
            return;
        }

        RecyclerView.m_2 layoutManager = this.layoutManager;
        Intrinsics.c(layoutManager);
        int firstVisibleItem = layoutManager.B();
        int totalItemCount = this.layoutManager.N();
        View view = this.layoutManager.M();
        if (view != null && recyclerView.J(view) + firstVisibleItem >= totalItemCount) {
            activity.loadEpisodes(activity.episodePage, false);
        }
    }
}
