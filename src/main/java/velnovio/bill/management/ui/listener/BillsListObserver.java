/*
 * Applies each bill-list page result to the fragment. Loading sets loaded and shows the loader;
 * Success and Error clear loaded so another page may be requested. A Success with a list builds a
 * new adapter for page 0 or appends to the existing one for later pages. The response count is
 * stored in lastUpdated, which the scroll listener compares with the adapter's item count.
 */
package velnovio.bill.management.ui.listener;

import com.airbnb.lottie.LottieAnimationView;
import com.fennolin.torletra.data.model.others.podi_pay.Bill;
import com.fennolin.torletra.data.model.remote.response.GetMyBillsResponse;

import app.core.resource.DialogHelper;
import app.core.resource.Result;
import app.velnovio.billmanagement.adapter.BillManagementAdapter;
import app.store.more.fetch.ViewUtils;

import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.List;

public final class BillsListObserver implements Observer {
    public final BillManagementFragment fragment;


    public BillsListObserver(BillManagementFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object t) {
        BillManagementFragment fragment = this.fragment;
        Result result = (Result) t;
        if (result instanceof Result.Success) {
            // loaded is cleared even when the data is null, so a later scroll can request again.
            fragment.loaded = false;
            GetMyBillsResponse response = (GetMyBillsResponse) ((Result.Success) result).data;
            if (response != null) {
                LottieAnimationView loader = fragment.getBinding().animListEmpty;
                ViewUtils.hide(loader);
                Number count = response.getCount();
                if (count != null) {
                    // A null count keeps the previous lastUpdated.
                    fragment.lastUpdated = count.longValue();
                }

                List<Bill> bills = response.getBills();
                if (bills != null) {
                    // page is an offset that moves in steps of 50, so 0 means the first page. The
                    // first page replaces any existing adapter and rebinds the list.
                    if (fragment.page == 0) {
                        fragment.adapter = new BillManagementAdapter((ArrayList) bills, fragment);
                        fragment.getBinding().vgCategoryInner.setAdapter(fragment.adapter);
                    } else {
                        BillManagementAdapter adapter = fragment.adapter;
                        // If no adapter exists yet, the bills of a later page are dropped.
                        if (adapter != null) {
                            // Append the next page and notify the inserted range
                            int oldSize = adapter.bills.size();
                            adapter.bills.addAll(bills);
                            // Example: with 50 bills shown and 50 more arriving, positions 50 to
                            // 99 are reported as inserted.
                            int addedCount = bills.size();
                            adapter.notifyItemRangeInserted(oldSize, addedCount);
                        }
                    }
                }
            }
        } else if (result instanceof Result.Error) {
            fragment.loaded = false;
            // A later page that failed steps page back, so the next scroll requests it again.
            if (fragment.page > 0) {
                fragment.page -= 50;
            }
            LottieAnimationView loader = fragment.getBinding().animListEmpty;
            ViewUtils.hide(loader);
            Result.Error error = (Result.Error) result;
            DialogHelper.showErrorForFragment(fragment, error.code, error.errorResponseBody, error.exception);
        } else if (result instanceof Result.Loading) {
            // Setting loaded makes the scroll listener return early, so no second request starts
            // while this one runs.
            fragment.loaded = true;
            LottieAnimationView loader = fragment.getBinding().animListEmpty;
            ViewUtils.show(loader);
        }

    }
}
