/*
 * Moves the focus look between rows of a CheckboxListAdapter and records the focused row in the
 * adapter's holder field. Gaining focus reverts the recorded row, unless it is this same row, and
 * then highlights this card, turns its label white and tints its box white. Losing focus reverts
 * this row and clears the record. When a row loses the look, an unchecked box is tinted gray and a
 * checked box keeps its current tint.
 */
package app.listing.adapter;

import android.view.View;

import com.fennolin.torletra.tv.nl.R;

import app.store.more.fetch.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

public final class CheckFocusListener implements View.OnFocusChangeListener {
    public final CheckboxListAdapter adapter;
    public final CheckboxListAdapter.CheckboxViewHolder holder;

    public CheckFocusListener(CheckboxListAdapter checkboxListAdapter, CheckboxListAdapter.CheckboxViewHolder checkboxViewHolder) {
        this.adapter = checkboxListAdapter;
        this.holder = checkboxViewHolder;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {

        CheckboxListAdapter.CheckboxViewHolder checkboxViewHolder = null;
        if (hasFocus) {
            // When the recorded row is this one, the revert is skipped because the row is marked
            // again straight after.
            if (adapter.holder != null && !Intrinsics.areEqual(adapter.holder, holder)) {
                CheckboxListAdapter.CheckboxViewHolder holder1 = adapter.holder;
                Intrinsics.checkNotNull(holder1);
                ViewUtils.unhighlight(holder1.cardView);
                CheckboxListAdapter.CheckboxViewHolder holder2 = adapter.holder;
                Intrinsics.checkNotNull(holder2);
                holder2.checkBox.setTextColor(adapter.context.getResources().getColor(R.color.black_gray_500, null));

                CheckboxListAdapter.CheckboxViewHolder holder3 = adapter.holder;
                Intrinsics.checkNotNull(holder3);
                // Only an unchecked box goes gray, and a checked box keeps whatever tint it
                // already had.
                if (!holder3.checkBox.isChecked()) {
                    CheckboxListAdapter.CheckboxViewHolder holder4 = adapter.holder;
                    Intrinsics.checkNotNull(holder4);
                    adapter.tintGray(holder4.checkBox);
                }
            }
            ViewUtils.highlight(holder.cardView);

            holder.checkBox.setTextColor(adapter.context.getResources().getColor(R.color.white, null));

            adapter.tintWhite(holder.checkBox);
            adapter.holder = holder;
        } else {
            ViewUtils.unhighlight(holder.cardView);

            holder.checkBox.setTextColor(adapter.context.getResources().getColor(R.color.black_gray_500, null));

            if (!holder.checkBox.isChecked()) {
                adapter.tintGray(holder.checkBox);
            }
            // The record is null after a focus loss until another row gains focus.
            adapter.holder = checkboxViewHolder;


        }
    }
}
