package velnovio.bill.management.ui.listener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.store.more.fetch.ViewUtils;
import app.velnovio.billmanagement.adapter.BillManagementAdapter;

public final class BillsPaginationScrollListener extends RecyclerView.OnScrollListener {
    public final BillManagementFragment fragment;
    public final RecyclerView.LayoutManager layoutManager;


    public BillsPaginationScrollListener(BillManagementFragment fragment, RecyclerView.LayoutManager layoutManager) {
        this.fragment = fragment;
        this.layoutManager = layoutManager;
    }

    // Requests the next page once the last item is in view and more bills remain.
    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        BillManagementFragment fragment = this.fragment;
        // While a page request is in flight, scrolling does nothing, so one burst of scrolling
        // asks for only one page.
        if (fragment.loaded) {
            return;
        }
        long lastUpdated = fragment.lastUpdated;
        BillManagementAdapter adapter = fragment.adapter;
        Integer itemCount;
        if (adapter == null) {
            itemCount = null;
        } else {
            itemCount = adapter.getItemCount();
        }
        // Stops once the adapter holds at least the server's count, for example 120 items against
        // a count of 120.
        if (lastUpdated <= itemCount.intValue()) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = this.layoutManager;
        int firstVisibleItemPosition = layoutManager.getChildCount();
        int totalItemCount = this.layoutManager.getItemCount();
        View view = this.layoutManager.getChildAt(0);
        // The next page is requested only when the last visible position reaches the total item
        // count. Offline, loadBills requests nothing, so page is not advanced either.
        if (view != null && recyclerView.getChildAdapterPosition(view) + firstVisibleItemPosition >= totalItemCount
                && ViewUtils.isNetworkAvailable(fragment.getContext())) {
            BillManagementFragment target = this.fragment;
            // page is an offset that grows by 50 per request, not a page number. The requests use
            // 0, then 50, then 100.
            target.page += 50;
            target.loadBills(Boolean.FALSE);
        }

    }
}
