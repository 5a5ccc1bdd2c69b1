package app.mylist.ui;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.home.carousel.NewsAdapter;
import app.store.more.fetch.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * Requests more news while the fragment is not already loading.
 */
public final class MyListMoviePagingScrollListener extends RecyclerView.OnScrollListener {
    public final GridLayoutManager layoutManager;
    public final MyListNewsFragment pagingOwner;
    
    public MyListMoviePagingScrollListener(final MyListNewsFragment pagingOwner, final GridLayoutManager layoutManager) {
        super();
        this.pagingOwner = pagingOwner;
        this.layoutManager = layoutManager;
    }

    // Requests the next page once the last loaded item comes into view
    @Override
    public void onScrolled(final RecyclerView recyclerView, final int dx, final int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        final MyListNewsFragment pagingOwner = this.pagingOwner;
        if (pagingOwner.loading) {
            return;
        }
        final long selectedId = pagingOwner.selectedId;
        final NewsAdapter adapter = pagingOwner.adapter;
        Integer adapterCount;
        if (adapter == null) {
            adapterCount = null;
        } else {
            adapterCount = adapter.getItemCount();
        }
        Intrinsics.checkNotNull(adapterCount);
        // Paging stops once the adapter holds at least selectedId items, e.g. selectedId 40 with
        // 40 items loaded.
        if (selectedId <= adapterCount.intValue()) {
            return;
        }
        final int visibleCount = this.layoutManager.getChildCount();
        final int totalCount = this.layoutManager.getItemCount();
        // A fetch fires when s1() plus the visible count reaches the total, e.g. 14 + 6 against a
        // total of 20. Offline, fetchNews requests nothing, so page is not advanced either.
        if (this.layoutManager.findFirstVisibleItemPosition() + visibleCount >= totalCount
                && ViewUtils.isNetworkAvailable(pagingOwner.getActivity())) {
            final MyListNewsFragment pagingOwner2 = this.pagingOwner;
            // page grows by pageSize, so it works as an offset: 0, 10, 20 with a pageSize of 10.
            pagingOwner2.page += pagingOwner2.pageSize;
            pagingOwner2.fetchNews(Boolean.FALSE);
        }
    }
}
