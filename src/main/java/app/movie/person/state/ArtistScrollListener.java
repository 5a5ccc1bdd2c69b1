/*
 * Pages the artist grid: on each scroll event it checks whether the fragment still has items to
 * load and, once the focused row nears the end of the layout's items, asks the fragment for the
 * next page.
 */
package app.movie.person.state;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class ArtistScrollListener extends RecyclerView.OnScrollListener {
    public final MusicMoreArtistFragment fragment;
    public final RecyclerView.LayoutManager layoutManager;

    public ArtistScrollListener(MusicMoreArtistFragment fragment, RecyclerView.LayoutManager layoutManager) {
        this.fragment = fragment;
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        if (fragment.endReached)
            return;
        if (fragment.totalCount <= fragment.musicAdapter.getItemCount())
            return;
        final int lastVisibleItemIndex = layoutManager.getChildCount();
        final int totalCount = layoutManager.getItemCount();
        final View lastItem = layoutManager.getFocusedChild();
        // Loads when child count plus the focused child's adapter position reaches the item count,
        // e.g. 12 children and focus at 30 with 42 items gives 42, so it fires; no focused child
        // means no load.
        if (lastItem == null || lastVisibleItemIndex + recyclerView.getChildAdapterPosition(lastItem) < totalCount)
            return;
        fragment.loadMusic(false);
    }
}
