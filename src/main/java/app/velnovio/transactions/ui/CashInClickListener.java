package app.velnovio.transactions.ui;

import android.view.View;

import com.fennolin.torletra.components.view.CustomTextViewRegular;

import kotlin.jvm.internal.Intrinsics;

/**
 * Handles a click on the second tab: it marks that tab selected and reloads the list from the
 * first page, filtered to "cash-in" transactions.
 */
public final class CashInClickListener implements View.OnClickListener {
    public final TransactionsFragment fragment;

    @Override
    public final void onClick(View view) {
        TransactionsFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        CustomTextViewRegular cashInTab = fragment.getBinding().secondLabel;
        Intrinsics.checkNotNullExpressionValue(cashInTab, "binding.txtVelnoVioTransactionsCashIn");
        fragment.setSelectedTab(cashInTab);
        // Mask 1 requests a reset but keeps the passed filter, so "cash-in" reaches
        // loadTransactions.
        TransactionsFragment.loadTransactions$default(fragment, null, "cash-in", 1);
    }

    public CashInClickListener(TransactionsFragment fragment) {
        this.fragment = fragment;
    }
}
