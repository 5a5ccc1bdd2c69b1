/*
 * Shows transactions as rows in a RecyclerView. Each row is inflated from an item layout, its
 * views are looked up once in the view holder, and onBindViewHolder fills title, date, amount and
 * status from the Transaction at that position, clearing any field whose value is null. The
 * backing list is held by reference and grows in place when later pages arrive, with the
 * fragment's observer appending to it and notifying the inserted range.
 */
package app.velnovio.transactions.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.di.DateFormatter;
import app.store.more.fetch.ViewUtils;

import com.fennolin.torletra.data.model.others.podi_pay.Transaction;
import com.fennolin.torletra.tv.nl.R;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class TransactionsAdapter extends RecyclerView.Adapter<TransactionsAdapter.TransactionViewHolder> {
    /**
     * The constructor assigns the caller's list, not a copy, so rows appended to it elsewhere
     * appear once the insertion is notified.
     */
    public final ArrayList<Transaction> transactions;

    public TransactionsAdapter(ArrayList<Transaction> transactions) {
        Intrinsics.checkNotNullParameter(transactions, "transactions");
        this.transactions = transactions;
    }

    @Override
    public TransactionsAdapter.TransactionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(parent, "<this>");
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because the RecyclerView adds the row itself; parent is passed
        // only so the root's layout params are resolved.
        View view = from.inflate(R.layout.item_velnovio_transactions, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "from(context).inflate(la\u2026tRes, this, attachToRoot)");
        return new TransactionViewHolder(view);
    }
    @Override
    public void onBindViewHolder(TransactionViewHolder holder, int position) {
        // unit acts as a marker: it is set when a field was present and written, and left null to
        // trigger the clearing step after each field.
        Unit unit;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Transaction model = transactions.get(position);
        Intrinsics.checkNotNullExpressionValue(model, "transactions[position]");
        Transaction transaction = model;
        String title = transaction.getTitle();

        if (title != null) {
            holder.titleView.setText(title);
            unit = Unit.INSTANCE;
        } else {
            unit = null;
        }
        // Clearing matters because holders are recycled; without it a null title would leave the
        // text of the row the holder showed before.
        if (unit == null) {
            holder.titleView.setText("");
        }
        Number time = transaction.getTime();

        if (time != null) {
            holder.dateView.setText(DateFormatter.formatDate(Long.valueOf(time.longValue())));
            unit = Unit.INSTANCE;
        } else {
            unit = null;
        }
        if (unit == null) {
            holder.dateView.setText("");
        }
        Number amount = transaction.getAmount();
        if (amount != null) {
            // The amount is divided by 10 with integer division before formatting, e.g. 12345
            // becomes 1234 and is passed to formatPrice as "1234".
            holder.amountView.setText(ViewUtils.formatPrice(String.valueOf(amount.longValue() / 10)));
            unit = Unit.INSTANCE;
        } else {
            unit = null;
        }
        if (unit == null) {
            holder.amountView.setText("");
        }

        String status = transaction.getStatus();
        if (status != null) {
            // Matching ignores case, so "SUCCESS" and "Failed" map too; any other non-null status
            // shows an empty label.
            if (StringsKt.equals(status, "success", true)) {
                holder.statusView.setText(ViewUtils.context.getString(R.string.successful));
            } else if (StringsKt.equals(status, "failed", true)) {
                holder.statusView.setText(ViewUtils.context.getString(R.string.unsuccessful));
            } else {
                holder.statusView.setText("");
            }
            unit = Unit.INSTANCE;
        } else {
            unit = null;
        }
        if (unit == null) {
            holder.statusView.setText("");
        }

        // Listeners are set again on every bind, each built around this same holder.
        holder.rowLayout.setOnFocusChangeListener(new TransactionFocusListener(holder));
        // Setting any click listener marks the row clickable, while the shared listener's click
        // does nothing.
        holder.rowLayout.setOnClickListener(EmptyClickListener.INSTANCE);
    }

    @Override
    public int getItemCount() {
        return transactions.size();
    }

    /**
     * Holds the row layout and four text views of one row, found once at creation so binding needs
     * no further lookups.
     */
    public static final class TransactionViewHolder extends RecyclerView.ViewHolder {
        public final LinearLayout rowLayout;

        public final AppCompatTextView titleView;

        public final AppCompatTextView dateView;

        public final AppCompatTextView amountView;

        public final AppCompatTextView statusView;

        public TransactionViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            // Each lookup is checked for null, so an item layout missing one of these ids fails
            // when the holder is created rather than during binding.
            View findViewById = itemView.findViewById(R.id.llVelnoVioTransactionRow);
            Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.\u2026.llVelnoVioTransactionRow)");
            rowLayout = (LinearLayout) findViewById;
            View findViewById2 = itemView.findViewById(R.id.txtVelnoVioTransactionTitle);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.\u2026tVelnoVioTransactionTitle)");
            this.titleView = (AppCompatTextView) findViewById2;
            View findViewById3 = itemView.findViewById(R.id.txtVelnoVioTransactionDate);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "itemView.findViewById(R.\u2026xtVelnoVioTransactionDate)");
            this.dateView = (AppCompatTextView) findViewById3;
            View findViewById4 = itemView.findViewById(R.id.txtVelnoVioTransactionAmount);
            Intrinsics.checkNotNullExpressionValue(findViewById4, "itemView.findViewById(R.\u2026VelnoVioTransactionAmount)");
            this.amountView = (AppCompatTextView) findViewById4;
            View findViewById5 = itemView.findViewById(R.id.txtVelnoVioTransactionStatus);
            Intrinsics.checkNotNullExpressionValue(findViewById5, "itemView.findViewById(R.\u2026VelnoVioTransactionStatus)");
            this.statusView = (AppCompatTextView) findViewById5;
        }
    }
}
