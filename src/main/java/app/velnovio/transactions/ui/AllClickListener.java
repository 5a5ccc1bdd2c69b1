package app.velnovio.transactions.ui;

import android.view.View;

import com.fennolin.torletra.components.view.CustomTextViewRegular;

import kotlin.jvm.internal.Intrinsics;

/**
 * Handles a click on the first tab of the transactions screen: it gives that tab the selected
 * style and reloads the list from the start with no filter.
 */
public final class AllClickListener implements View.OnClickListener {
    public final TransactionsFragment fragment;

    @Override
    public final void onClick(View view) {
        TransactionsFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        CustomTextViewRegular allTab = fragment.getBinding().firstLabel;
        Intrinsics.checkNotNullExpressionValue(allTab, "binding.txtVelnoVioTransactionsAll");
        fragment.setSelectedTab(allTab);
        // Mask 3 sets both bits, so the load resets the list and drops any filter.
        TransactionsFragment.loadTransactions$default(fragment, null, null, 3);
    }

    public AllClickListener(TransactionsFragment fragment) {
        this.fragment = fragment;
    }
}
