/*
 * Global layout listener that reads the result list's width after layout and stores it in
 * pendingIndex. It also passes the width to the result adapter as screenWidth and refreshes every
 * row.
 */
package app.torletra.search.filter;

import android.view.ViewTreeObserver;

import app.listing.adapter.SearchResultAdapter;

public final class WidthMeasureListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final SearchMainFragment fragment;

    public WidthMeasureListener(SearchMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGlobalLayout() {
        // The listener removes itself first, so the width is read on the first layout pass only.
        fragment.getBinding().rvResult.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        fragment.pendingIndex = fragment.getBinding().rvResult.getWidth();
        if (fragment.resultAdapter != null) {
            assert fragment.resultAdapter != null;
            SearchResultAdapter adapter = fragment.resultAdapter;
            adapter.screenWidth = fragment.pendingIndex;
            adapter.notifyDataSetChanged();
        }
    }
}
