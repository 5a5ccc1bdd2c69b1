/*
 * Reacts to a change in the checkbox of a CheckboxListAdapter row. Checking the box tints it white
 * and reports the bind-time position to itemClickListener. Unchecking chooses a tint and reports
 * that item's code to itemRemovedListener.
 */
package app.listing.adapter;

import android.widget.CompoundButton;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final CheckboxListAdapter adapter;
    public final CheckboxListAdapter.CheckboxViewHolder holder;
    public final int position;

    public CheckedChangeListener(CheckboxListAdapter checkboxListAdapter, CheckboxListAdapter.CheckboxViewHolder checkboxViewHolder, int i) {
        this.adapter = checkboxListAdapter;
        this.holder = checkboxViewHolder;
        this.position = i;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            adapter.tintWhite(holder.checkBox);

            adapter.itemClickListener.onPosition(position);
        } else {
            // A null card foreground picks the gray tint, and any foreground keeps the box white.
            if (holder.cardView.getForeground() == null)
                adapter.tintGray(holder.checkBox);
            else
                adapter.tintWhite(holder.checkBox);
            // The item is read by the position captured at bind time, so the list must still hold
            // it at that index.
            adapter.itemRemovedListener.onResult(adapter.items.get(position).getItemList().getCode());
        }

    }
}
