package app.velnovio.transactions.ui;

import android.view.View;

import com.fennolin.torletra.components.view.CustomTextViewRegular;

import kotlin.jvm.internal.Intrinsics;

/**
 * Handles a click on the third tab: it marks that tab selected and reloads the list from the first
 * page, filtered to "cash-out" transactions.
 */
public final class CashOutClickListener implements View.OnClickListener {
    public final TransactionsFragment fragment;

    @Override
    public final void onClick(View view) {
        TransactionsFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        CustomTextViewRegular cashOutTab = fragment.getBinding().thirdLabel;
        Intrinsics.checkNotNullExpressionValue(cashOutTab, "binding.txtVelnoVioTransactionsCashOut");
        fragment.setSelectedTab(cashOutTab);
        // Mask 1 requests a reset but keeps the passed filter, so "cash-out" reaches
        // loadTransactions.
        TransactionsFragment.loadTransactions$default(fragment, null, "cash-out", 1);
    }

    public CashOutClickListener(TransactionsFragment fragment) {
        this.fragment = fragment;
    }
}
