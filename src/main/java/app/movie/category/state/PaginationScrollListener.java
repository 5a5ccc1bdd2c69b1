/*
 * Triggers the fragment's next-page load as focus nears the end of the category grid.
 */
package app.movie.category.state;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Infinite-scroll pagination for the category grid: loads the next page
 * once the focused item is within the visible child count of the end.
 */
public final class PaginationScrollListener extends RecyclerView.OnScrollListener {
    public final MusicMoreCategoryFragment fragment;
    public final RecyclerView.LayoutManager layoutManager;

    public PaginationScrollListener(final MusicMoreCategoryFragment fragment_,
                                    final RecyclerView.LayoutManager layoutmanager) {
        fragment = fragment_;
        layoutManager = layoutmanager;
    }

    @Override
    public void onScrolled(final RecyclerView recyclerView, final int dx, final int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");

        // Stops once the fragment marks that there is nothing more to load.
        if (fragment.exhausted) {
            return;
        }

        // Proceeds only while loadedCount exceeds the adapter's item count. For example,
        // loadedCount 40 with 40 items returns here.
        if (fragment.loadedCount <= fragment.adapter.getItemCount()) {
            return;
        }
        final int visibleItemCount = layoutManager.getChildCount();
        final int totalItemCount = layoutManager.getItemCount();
        final View lastVisibleItem = layoutManager.getFocusedChild();

        // Uses the focused child's adapter position. For example, position 36 with 12 visible
        // children and 48 items gives 48 ≥ 48, so it fetches. With no focused child, nothing
        // loads.
        if (   lastVisibleItem != null && (recyclerView.getChildAdapterPosition(lastVisibleItem) + visibleItemCount) >= totalItemCount) {
            fragment.fetchCategoryContent(false);
        }

    }
}
