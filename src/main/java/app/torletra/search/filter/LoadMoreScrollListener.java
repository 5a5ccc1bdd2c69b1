/*
 * Scroll listener that pages in more search results. When the end of the list is reached, it
 * advances SearchMainFragment's page offset and runs the search again.
 */
package app.torletra.search.filter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class LoadMoreScrollListener extends RecyclerView.OnScrollListener {

    public final SearchMainFragment fragment;
    public final RecyclerView.LayoutManager layoutManager;

    public LoadMoreScrollListener(SearchMainFragment fragment, RecyclerView.LayoutManager layoutManager) {
        this.fragment = fragment;
        this.layoutManager = layoutManager;
    }

    /**
     * Callback method to be invoked when the RecyclerView has been scrolled.
     *
     * @param recyclerView The RecyclerView which scrolled.
     * @param dx           The amount of horizontal scroll.
     * @param dy           The amount of vertical scroll.
     */
    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        // While isSearching is set, scroll events are ignored, so a running search is not joined
        // by duplicate page requests.
        if (fragment.isSearching) return;
        // Paging continues only while lastInputTime is greater than the adapter's item count. For
        // example, with 54 items shown, a value of 54 or less returns here.
        if (fragment.lastInputTime <= fragment.resultAdapter.getItemCount()) return;

        final int visibleItemCount = layoutManager.getChildCount();
        final int totalItemCount = layoutManager.getItemCount();
        View last = layoutManager.getFocusedChild();
        if (last != null) {
            final int viewHolderPosition = recyclerView.getChildAdapterPosition(last);
            // Example: 6 visible children with the focused row at position 48 gives 54; with 54
            // items in total, that triggers the next page with the current input and categories.
            final int lastVisibleItem = visibleItemCount + viewHolderPosition;
            if (lastVisibleItem >= totalItemCount) {
                fragment.searchPage += fragment.pageSize;
                fragment.runSearch(
                        String.valueOf(fragment.getBinding().searchInput.getText()),
                        fragment.selectedCategoryTypes,
                        Boolean.FALSE
                );
            }
        }
    }
}
