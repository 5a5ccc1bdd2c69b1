/*
 * Requests more episodes while the list scrolls by calling loadEpisodes(false) once the focused
 * row, offset by the number of attached children, reaches the adapter's end. It returns early when
 * hasRequestedData is set or when startTime does not exceed the adapter's item count.
 */
package app.movie.detail.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import app.movie.detail.episode.EpisodeAdapter;
import kotlin.jvm.internal.Intrinsics;

// Classes
public final class SeriesScrollListener extends RecyclerView.OnScrollListener {

    // Fields
    public final SeriesMoreEpisodeFragment fragment;
    public final RecyclerView.LayoutManager layoutManager;

    // Methods
    @Override
    public void onScrolled(final RecyclerView recyclerView, int dx, int dy) {
        final SeriesMoreEpisodeFragment seriesMoreEpisodeFragment = this.fragment;

        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        if (seriesMoreEpisodeFragment.hasRequestedData) {
            return;
        }
        long startTime = seriesMoreEpisodeFragment.startTime;
        EpisodeAdapter episodeAdapter = seriesMoreEpisodeFragment.qualityAdapter;
        Integer itemCount = episodeAdapter == null ? null : episodeAdapter.getItemCount();
        Intrinsics.checkNotNull(itemCount);
        // For example, startTime 40 with 20 items continues, while 20 with 20 items returns. A
        // null adapter makes checkNotNull throw NullPointerException.
        if (startTime <= itemCount.intValue()) {
            return;
        }
        Intrinsics.checkNotNull(this.layoutManager);
        // This holds the count of attached child views, not a position. For example, focused
        // position 15 plus 6 children against 21 items is 21 >= 21, so a load starts. With no
        // focused child, nothing loads.
        final int firstVisibleItem = this.layoutManager.getChildCount();
        final int lastItem = this.layoutManager.getItemCount();
        View view = this.layoutManager.getFocusedChild();
        if (view != null && recyclerView.getChildAdapterPosition(view) + firstVisibleItem >= lastItem) {
            this.fragment.loadEpisodes(false);
        }
    }

    // Constructors
    public SeriesScrollListener(SeriesMoreEpisodeFragment fragment, RecyclerView.LayoutManager layoutManager) {
        super();
        this.fragment = fragment;
        this.layoutManager = layoutManager;
    }
}
