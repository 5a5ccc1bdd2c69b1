/*
 * Applies each Result of a transactions request to the fragment. Loading shows the loader and sets
 * isLoading, while Success and Error clear it and hide the loader. Success then installs or
 * extends the list, and Error shows an error dialog. Offset 0 marks a first page, which replaces
 * the adapter, while any larger offset appends to the existing one.
 */
package app.velnovio.transactions.ui;

import androidx.lifecycle.Observer;

import com.airbnb.lottie.LottieAnimationView;
import com.fennolin.torletra.data.model.others.podi_pay.Transaction;
import com.fennolin.torletra.data.model.remote.response.GetVelnoVioTransactionsResponse;

import app.core.resource.DialogHelper;
import app.core.resource.Result;
import app.velnovio.transactions.adapter.TransactionsAdapter;
import app.store.more.fetch.ViewUtils;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class TransactionsObserver implements Observer {
    public final TransactionsFragment fragment;

    public TransactionsObserver(TransactionsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        TransactionsFragment fragment = this.fragment;
        Result result = (Result) obj;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (result instanceof Result.Success) {
            fragment.isLoading = false;
            LottieAnimationView loader = fragment.getBinding().loadingAnimation;
            Intrinsics.checkNotNullExpressionValue(loader, "binding.loader");
            ViewUtils.hide(loader);
            GetVelnoVioTransactionsResponse response = (GetVelnoVioTransactionsResponse) ((Result.Success) result).data;
            if (response != null) {
                ArrayList<Transaction> transactions = response.getTransactions();
                // A missing response or transaction list leaves the list untouched; only the
                // loader was hidden.
                if (transactions != null) {
                    Number count = response.getCount();
                    // An absent count keeps totalCount at its earlier value; at its initial 0 the
                    // scroll listener never requests another page.
                    if (count != null) {
                        fragment.totalCount = count.longValue();
                    }
                    // Offset 0 is a first page, from the initial load or a reset, so its rows
                    // replace the list outright.
                    if (fragment.offset == 0) {
                        fragment.adapter = new TransactionsAdapter(transactions);
                        fragment.getBinding().verticalList.setAdapter(fragment.adapter);
                    } else {
                        TransactionsAdapter adapter = fragment.adapter;
                        if (adapter != null) {
                            Intrinsics.checkNotNullParameter(transactions, "newTransactions");
                            // Rows are appended in place; e.g. 50 rows loaded plus a page of 50
                            // notifies positions 50 to 99 as inserted.
                            int oldSize = adapter.transactions.size();
                            adapter.transactions.addAll(transactions);
                            int addedCount = transactions.size();
                            adapter.notifyItemRangeInserted(oldSize, addedCount);
                        }
                    }
                }
            }
        } else if (result instanceof Result.Error) {
            fragment.isLoading = false;
            // A later page that failed steps the offset back, so the next scroll requests it again.
            if (fragment.offset > 0) {
                fragment.offset -= fragment.pageSize;
            }
            LottieAnimationView loader = fragment.getBinding().loadingAnimation;
            Intrinsics.checkNotNullExpressionValue(loader, "binding.loader");
            ViewUtils.hide(loader);
            Result.Error error = (Result.Error) result;
            DialogHelper.showErrorForFragment(fragment, error.code, error.errorResponseBody, error.exception);
        } else if (result instanceof Result.Loading) {
            // With isLoading true the scroll listener ignores scrolls until a Success or Error
            // arrives.
            fragment.isLoading = true;
            LottieAnimationView loader = fragment.getBinding().loadingAnimation;
            Intrinsics.checkNotNullExpressionValue(loader, "binding.loader");
            ViewUtils.show(loader);
        }
    }
}
