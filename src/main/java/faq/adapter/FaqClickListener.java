/*
 * Click handler built per bind by FaqAdapter that marks its row as selected, flips the item's open
 * flag, has the adapter rebind that row so its answer and icon change, and then moves focus onto
 * the row.
 */
package faq.adapter;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class FaqClickListener implements View.OnClickListener {

    @NotNull
    public final FaqAdapter adapter;
    public final int position;

    @NotNull
    public final FaqAdapter.FaqViewHolder holder;

    public FaqClickListener(
            @NotNull final FaqAdapter adapter,
            final int position,
            @NotNull final FaqAdapter.FaqViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        final FaqAdapter adapter = this.adapter;
        final int position = this.position;
        final FaqAdapter.FaqViewHolder holder = this.holder;

        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(holder, "$this_with");
        // onBindViewHolder gives the row at selectedPosition the white icons, so this must be set
        // before notifyItemChanged.
        adapter.selectedPosition = position;
        adapter.items.get(position).setOpen(!adapter.items.get(position).isOpen());
        adapter.notifyItemChanged(position);
        // Taking focus fires FaqFocusListener on this row, which highlights it and gives it its
        // focused flag, white title and white icon.
        holder.binding.focusFrame.requestFocusFromTouch();
    }
}
