/*
 * Requests the next page of categories as focus nears the end of the grid. It returns early when
 * the fragment has reached the end or has loaded no more than the adapter shows. Otherwise, when
 * the focused card's position plus the number of laid-out children reaches the total item count
 * and the network is up, it raises page by pageSize and loads without resetting the adapter.
 */
package app.movie.category.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.store.more.fetch.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

public final class ScrollPaginationListener extends RecyclerView.OnScrollListener {
    public final MovieMoreCategoryFragment fragment;
    public final RecyclerView.LayoutManager layoutManager;

    public ScrollPaginationListener(MovieMoreCategoryFragment fragment, RecyclerView.LayoutManager layoutManager) {
        this.fragment = fragment;
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");

        MovieMoreCategoryFragment moreFragment = this.fragment;
        if (moreFragment.endReached) {
            return;
        }
        long evaluationSize = moreFragment.loadedCount;
        // Example: loadedCount 120 with 100 cards shown goes on; loadedCount 100 with 100 cards
        // returns.
        if (evaluationSize <=
                ((moreFragment.adapter == null) ? null : moreFragment.adapter.getItemCount()).intValue()) {
            return;
        }
        // firstPosition receives the laid-out child count and lastVisibleItemPosition the total
        // item count.
        int firstPosition = this.layoutManager.getChildCount();
        int lastVisibleItemPosition = this.layoutManager.getItemCount();
        View childV = this.layoutManager.getFocusedChild();
        // Offline, loadCategories requests nothing, so page is not advanced either.
        if ((childV != null) &&
                ((recyclerView.getChildAdapterPosition(childV) + firstPosition) >= lastVisibleItemPosition)
                && ViewUtils.isNetworkAvailable(moreFragment.getActivity())) {
            MovieMoreCategoryFragment fragment = this.fragment;
            fragment.page = fragment.page + fragment.pageSize;
            fragment.loadCategories(Boolean.FALSE);
        }
    }
}
