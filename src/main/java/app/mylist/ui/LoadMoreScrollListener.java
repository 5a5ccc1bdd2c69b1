/*
 * Pages more music into MusicMoreFragment as the list scrolls. On each scroll callback it checks
 * the fragment's loading flag, compares totalCount with the adapter size and measures how near the
 * focused item is to the end. It then advances the fragment's offset and calls fetchMusic. The
 * fragment supplies the layout manager at construction.
 */
package app.mylist.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.home.carousel.MusicAdapter;
import app.store.more.fetch.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

public final class LoadMoreScrollListener extends RecyclerView.OnScrollListener {
    public final RecyclerView.LayoutManager layoutManager;
    public final MusicMoreFragment fragment;

    public LoadMoreScrollListener(MusicMoreFragment musicMoreFragment, RecyclerView.LayoutManager mVar) {
        super();
        this.fragment = musicMoreFragment;
        this.layoutManager = mVar;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int i, int i2) {
        Integer num;
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // While isLoading is true every scroll event is ignored, so pageIndex cannot move.
        if (!this.fragment.isLoading) {
            long j = this.fragment.totalCount;
            MusicAdapter musicAdapter = this.fragment.musicAdapter;
            if (musicAdapter == null) {
                num = null;
            } else {
                num = Integer.valueOf(musicAdapter.getItemCount());
            }
            // The adapter must exist by the first scroll; a null adapter makes num null, and this
            // check throws.
            Intrinsics.checkNotNull(num);
            // More items remain only while totalCount exceeds the adapter count. With totalCount
            // 120 and 100 items loaded it continues; at 120 of 120 it stops.
            if (j > ((long) num.intValue())) {
                RecyclerView.LayoutManager mVar = this.layoutManager;
                Intrinsics.checkNotNull(mVar);
                int childCount = mVar.getChildCount();
                int itemCount = this.layoutManager.getItemCount();
                View lastView = this.layoutManager.getFocusedChild();
                // Fires when childCount plus the position of lastView reaches itemCount. pageIndex
                // is an offset that grows by pageSize: with pageSize 20 it goes 0, 20, 40. Offline,
                // fetchMusic requests nothing, so pageIndex is not advanced either.
                if (lastView != null && childCount + recyclerView.getChildAdapterPosition(lastView) >= itemCount
                        && ViewUtils.isNetworkAvailable(this.fragment.getActivity())) {
                    MusicMoreFragment musicMoreFragment = this.fragment;
                    musicMoreFragment.pageIndex = musicMoreFragment.pageSize + musicMoreFragment.pageIndex;
                    musicMoreFragment.fetchMusic(Boolean.FALSE);
                }
            }
        }
    }
}
