/*
 * Restyles one transaction row as focus moves onto or off it. Gaining focus applies the ViewUtils
 * highlight to the row layout and turns its four text views white, and losing focus removes the
 * highlight and turns them gray. The adapter attaches a fresh instance to the row on every bind.
 */
package app.velnovio.transactions.adapter;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.fennolin.torletra.tv.nl.R;

import app.store.more.fetch.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

public final class TransactionFocusListener implements View.OnFocusChangeListener {
    /**
     * The holder is reused across rebinds, so the same views are restyled whatever item it
     * currently shows.
     */
    public final TransactionsAdapter.TransactionViewHolder holder;

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        TransactionsAdapter.TransactionViewHolder holder = this.holder;
        Intrinsics.checkNotNullParameter(holder, "$holder");
        if (hasFocus) {
            ViewUtils.highlight(holder.rowLayout);
            holder.titleView.setTextColor(ContextCompat.getColor(ViewUtils.context, R.color.white));
            holder.dateView.setTextColor(ContextCompat.getColor(ViewUtils.context, R.color.white));
            holder.amountView.setTextColor(ContextCompat.getColor(ViewUtils.context, R.color.white));
            holder.statusView.setTextColor(ContextCompat.getColor(ViewUtils.context, R.color.white));
            // Returning here keeps the unfocused styling below from overwriting the focused
            // styling.
            return;
        }
        ViewUtils.unhighlight(holder.rowLayout);
        holder.titleView.setTextColor(ContextCompat.getColor(ViewUtils.context, R.color.black_gray_500));
        holder.dateView.setTextColor(ContextCompat.getColor(ViewUtils.context, R.color.black_gray_500));
        holder.amountView.setTextColor(ContextCompat.getColor(ViewUtils.context, R.color.black_gray_500));
        holder.statusView.setTextColor(ContextCompat.getColor(ViewUtils.context, R.color.black_gray_500));
    }

    public TransactionFocusListener(TransactionsAdapter.TransactionViewHolder holder)
    {
        this.holder = holder;
    }
}
