/*
 * Scroll listener that asks NewsMoreFragment for its next magazine page when the focused card
 * nears the end of the list. It reads the fragment's hasMore, lastLoadedId, adapters, page and
 * pageSize fields directly. On a hit it advances page by pageSize before calling
 * loadMagazineContent(false), so the load uses the new offset.
 */
package app.news.more.listeners;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.news.category.adapter.CategoryAdapter;
import app.news.category.adapter.NewsMoreAdapter;
import app.store.more.fetch.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

public final class MagazineLoadMoreListener extends RecyclerView.OnScrollListener {

    public final RecyclerView.LayoutManager layoutManager;
    public final NewsMoreFragment fragment;

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // Nothing happens while hasMore is true; loading is tried only when it is false.
        if (this.fragment.hasMore) {
        } else {
            NewsMoreAdapter magazineAdapter = this.fragment.magazineAdapter;
            if (magazineAdapter != null) {
                long lastLoadedId = this.fragment.lastLoadedId;
                Intrinsics.checkNotNull(magazineAdapter);
                // Stops when lastLoadedId is not above the adapter's row count: 20 with 20 rows
                // stops, while 50 with 20 rows goes on. Either adapter can stop it.
                if (lastLoadedId <= (long)magazineAdapter.getItemCount()) {
                    return;
                }
            }

            CategoryAdapter categoryAdapter = this.fragment.categoryAdapter;
            if (categoryAdapter != null) {
                long lastLoadedId = this.fragment.lastLoadedId;
                Intrinsics.checkNotNull(categoryAdapter);
                if (lastLoadedId <= (long)categoryAdapter.getItemCount()) {
                    return;
                }
            }

            RecyclerView.LayoutManager manager = this.layoutManager;
            Intrinsics.checkNotNull(manager);
            // Holds the number of attached child views, not a position.
            int firstVisibleItemPosition = manager.getChildCount();
            int totalItemCount = this.layoutManager.getItemCount();
            // Only the focused child is tested, so with nothing focused no page loads.
            View lastVisibleItem = this.layoutManager.getFocusedChild();
            // For example, 30 items, 8 attached children and focus at position 22 give 30 >= 30
            // and load; focus at position 21 gives 29 and does not load.
            if (lastVisibleItem != null) {
                // Near the end of the list: load the next page. Offline, loadMagazineContent requests
                // nothing, so page is not advanced either.
                if (recyclerView.getChildAdapterPosition(lastVisibleItem) + firstVisibleItemPosition >= totalItemCount
                        && ViewUtils.isNetworkAvailable(this.fragment.requireContext())) {
                    NewsMoreFragment owner = this.fragment;
                    owner.page += owner.pageSize;
                    owner.loadMagazineContent(false);
                }

            }

        }
    }

    public MagazineLoadMoreListener(NewsMoreFragment fragmentIn, RecyclerView.LayoutManager layoutManagerIn) {
        super();
        this.fragment = fragmentIn;
        this.layoutManager = layoutManagerIn;
    }
}
