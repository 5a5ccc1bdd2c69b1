package app.movie.person.state;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import k.o.b.Intrinsics;

/**
 * Asks the fragment for the next page while scrolling, unless paging is finished.
 */
public final class ArtistScrollListener extends RecyclerView.OnScrollListener {
    public final MusicMoreArtistFragment fragment;
    public final RecyclerView.LayoutManager layoutManager;

    public ArtistScrollListener(MusicMoreArtistFragment fragment, RecyclerView.LayoutManager layoutManager) {
        this.fragment = fragment;
        this.layoutManager = layoutManager;
    }

    @Override
    public void b(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.e(recyclerView, "recyclerView");
        // No request once the fragment has marked the end or already holds totalCount items.
        if (fragment.endReached)
            return;
        if (fragment.totalCount <= fragment.musicAdapter.a())
            return;
        final int lastVisibleItemIndex = layoutManager.B();
        final int totalCount = layoutManager.N();
        final View lastItem = layoutManager.M();
        // Also stops when the layout manager reports no item, which can happen before the first
        // bind.
        if (lastItem == null || lastVisibleItemIndex + recyclerView.J(lastItem) < totalCount)
            return;
        fragment.loadMusic(false);
    }
}
