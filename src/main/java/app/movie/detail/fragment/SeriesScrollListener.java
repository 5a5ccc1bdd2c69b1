package app.movie.detail.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import app.movie.detail.episode.EpisodeAdapter;
import k.o.b.Intrinsics;

// Classes
public final class SeriesScrollListener extends RecyclerView.q {

    // Fields
    public final SeriesMoreEpisodeFragment fragment;
    public final RecyclerView.m_2 layoutManager;

    // Methods
    @Override
    public void b(final RecyclerView recyclerView, int dx, int dy) {
        final SeriesMoreEpisodeFragment seriesMoreEpisodeFragment = this.fragment;

        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // While hasRequestedData is true, scrolling never triggers another load.
        if (seriesMoreEpisodeFragment.hasRequestedData) {
            return;
        }
        long startTime = seriesMoreEpisodeFragment.startTime;
        EpisodeAdapter episodeAdapter = seriesMoreEpisodeFragment.qualityAdapter;
        Integer itemCount = episodeAdapter == null ? null : episodeAdapter.getItemCount();
        Intrinsics.checkNotNull(itemCount);
        // Loading continues only while the adapter holds fewer than startTime items. A null
        // qualityAdapter fails the check above.
        if (startTime <= itemCount.intValue()) {
            return;
        }
        Intrinsics.checkNotNull(this.layoutManager);
        final int firstVisibleItem = this.layoutManager.B();
        final int lastItem = this.layoutManager.N();
        View view = this.layoutManager.M();
        // loadEpisodes(false) runs on every scroll callback that passes this test. Only
        // hasRequestedData above prevents repeat calls.
        if (view != null && recyclerView.J(view) + firstVisibleItem >= lastItem) {
            this.fragment.loadEpisodes(false);
        }
    }

    // Constructors
    public SeriesScrollListener(SeriesMoreEpisodeFragment fragment, RecyclerView.m_2 layoutManager) {
        super();
        this.fragment = fragment;
        this.layoutManager = layoutManager;
    }
}
