/*
 * Waits for the result list's first layout to learn its measured width. It stores that width in
 * the fragment's pendingIndex and, when a result adapter exists, passes it on as the adapter's
 * screenWidth.
 */
package app.torletra.search.filter;

import android.view.ViewTreeObserver;

import app.listing.adapter.SearchResultAdapter;

public final class SearchLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener{
    public final SearchMainFragment fragment;
    public SearchLayoutListener(SearchMainFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onGlobalLayout() {
        // The listener removes itself first, so it runs only for the first layout pass and not on
        // every later one.
        fragment.getBinding().rvResult.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        fragment.pendingIndex = fragment.getBinding().rvResult.getWidth();
        SearchResultAdapter adapter = fragment.resultAdapter;
        if (adapter != null) {
            // Pass the measured width on to the adapter and redraw its items.
            adapter.screenWidth = fragment.pendingIndex;
            adapter.notifyDataSetChanged();
        }
    }
}
