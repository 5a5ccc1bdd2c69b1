package app.mylist.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.mylist.adapter.MusicAdapter;

import kotlin.jvm.internal.Intrinsics;

/**
 * Loads the next page of MusicMoreFragment as the list scrolls toward its end.
 */
public final class LoadMoreScrollListener extends RecyclerView.q {
    public final RecyclerView.m_2 layoutManager;
    public final MusicMoreFragment fragment;

    public LoadMoreScrollListener(MusicMoreFragment musicMoreFragment, RecyclerView.m_2 mVar) {
        super();
        this.fragment = musicMoreFragment;
        this.layoutManager = mVar;
    }

    @Override
    public void b(RecyclerView recyclerView, int i, int i2) {
        Integer num;
        Intrinsics.e(recyclerView, "recyclerView");
        // No request is made while isLoading is true, or once the adapter holds totalCount items.
        // musicAdapter must exist at this point.
        if (!this.fragment.isLoading) {
            long j = this.fragment.totalCount;
            MusicAdapter musicAdapter = this.fragment.musicAdapter;
            if (musicAdapter == null) {
                num = null;
            } else {
                num = Integer.valueOf(musicAdapter.a());
            }
            Intrinsics.c(num);
            if (j > ((long) num.intValue())) {
                RecyclerView.m_2 mVar = this.layoutManager;
                Intrinsics.c(mVar);
                int childCount = mVar.B();
                int itemCount = this.layoutManager.N();
                View lastView = this.layoutManager.M();
                // Fires when childCount plus the position of lastView reaches itemCount. pageIndex
                // is an offset that grows by pageSize: with pageSize 20 it goes 0, 20, 40.
                if (lastView != null && childCount + recyclerView.J(lastView) >= itemCount) {
                    MusicMoreFragment musicMoreFragment = this.fragment;
                    musicMoreFragment.pageIndex = musicMoreFragment.pageSize + musicMoreFragment.pageIndex;
                    musicMoreFragment.fetchMusic(Boolean.FALSE);
                }
            }
        }
    }
}
