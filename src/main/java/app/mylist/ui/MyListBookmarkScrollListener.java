/*
 * Scroll listener that drives paging for a MyListPlaylistMoreFragment by reading and writing the
 * owner's fields directly: loading, contentId, adapter, page and pageSize. On each scroll it
 * checks those fields and the layout manager's counts. When the focused row plus the visible rows
 * reach the end of the list while online, it advances page by pageSize and calls fetchPlaylists.
 */
package app.mylist.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.home.carousel.MorePlaylistAdapter;
import app.store.more.fetch.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

public final class MyListBookmarkScrollListener extends RecyclerView.OnScrollListener {
    public final MyListPlaylistMoreFragment pagingOwner;
    public final RecyclerView.LayoutManager layoutManager;
    
    public MyListBookmarkScrollListener(final MyListPlaylistMoreFragment pagingOwner, final RecyclerView.LayoutManager layoutManager) {
        super();
        this.pagingOwner = pagingOwner;
        this.layoutManager = layoutManager;
    }
    
    // Requests the next page once the last loaded item comes into view
    @Override
    public void onScrolled(final RecyclerView recyclerView, final int dx, final int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        final MyListPlaylistMoreFragment pagingOwner = this.pagingOwner;
        // While the owner's loading flag is set, scrolling requests nothing, so repeated scroll
        // events cannot advance page several times for one load.
        if (pagingOwner.loading) {
            return;
        }
        final long contentId = pagingOwner.contentId;
        final MorePlaylistAdapter adapter = pagingOwner.adapter;
        Integer adapterCount;
        if (adapter == null) {
            adapterCount = null;
        } else {
            adapterCount = adapter.getItemCount();
        }
        // Throws if the owner has no adapter yet.
        Intrinsics.checkNotNull(adapterCount);
        // Paging stops once the adapter's item count reaches contentId; for example, contentId 40
        // with 40 items loaded returns here.
        if (contentId <= adapterCount.intValue()) {
            return;
        }
        final RecyclerView.LayoutManager layoutManager = this.layoutManager;
        Intrinsics.checkNotNull(layoutManager);
        final int visibleCount = layoutManager.getChildCount();
        final int totalCount = this.layoutManager.getItemCount();
        // With no focused child nothing is fetched, whatever the scroll position.
        final View view = this.layoutManager.getFocusedChild();
        // A fetch fires when the position from J plus the visible count reaches the total. Offline,
        // fetchPlaylists requests nothing, so page is not advanced either.
        if (view != null && recyclerView.getChildAdapterPosition(view) + visibleCount >= totalCount
                && ViewUtils.isNetworkAvailable(pagingOwner.getActivity())) {
            final MyListPlaylistMoreFragment pagingOwner2 = this.pagingOwner;
            // page grows by pageSize before the fetch; for example, 0 becomes 20 when pageSize is
            // 20.
            pagingOwner2.page += pagingOwner2.pageSize;
            pagingOwner2.fetchPlaylists(Boolean.FALSE);
        }
    }
}
