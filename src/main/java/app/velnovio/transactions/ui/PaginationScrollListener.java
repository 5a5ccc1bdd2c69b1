package app.velnovio.transactions.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.store.more.fetch.ViewUtils;
import app.velnovio.transactions.adapter.TransactionsAdapter;
import kotlin.jvm.internal.Intrinsics;

/**
 * Requests the next page when scrolling reaches the end of the list. It does nothing while a load
 * is running, while offline, or once every row is loaded.
 */
public final class PaginationScrollListener extends RecyclerView.OnScrollListener {
    public final RecyclerView.LayoutManager layoutManager;

    public final TransactionsFragment fragment;

    public PaginationScrollListener(TransactionsFragment fragment, RecyclerView.LayoutManager layoutManager) {
        this.fragment = fragment;
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");

        if (fragment.isLoading) {
            return;
        }
        long totalCount = fragment.totalCount;
        TransactionsAdapter adapter = fragment.adapter;
        Integer loadedCount = adapter == null ? null : Integer.valueOf(adapter.getItemCount());
        // Throws if no adapter has been set on the fragment yet.
        Intrinsics.checkNotNull(loadedCount);
        // Stops paging once loaded rows reach the count reported by the server.
        if (totalCount <= loadedCount) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = this.layoutManager;
        Intrinsics.checkNotNull(layoutManager);
        int visibleCount = layoutManager.getChildCount();
        int itemCount = layoutManager.getItemCount();
        View anchorView = layoutManager.getChildAt(0);

        // Request the next page once the list has reached its end. Offline, loadTransactions
        // requests nothing, so the offset is left where it is.
        if (anchorView != null && recyclerView.getChildAdapterPosition(anchorView) + visibleCount >= itemCount
                && ViewUtils.isNetworkAvailable(fragment.getActivity())) {
            // The offset moves ahead by one page before loading, for example from 0 to 50. The
            // observer then appends because the offset is no longer 0.
            fragment.offset += fragment.pageSize;
            fragment.loadTransactions(Boolean.FALSE, fragment.currentFilter);
        }
    }
}
