/*
 * Toggles the row's checkbox when its card is clicked, and through setChecked any
 * OnCheckedChangeListener on that box runs when the state changes.
 */
package app.listing.adapter;

import android.view.View;

public final class CheckClickListener implements View.OnClickListener {
    public final CheckboxListAdapter.CheckboxViewHolder holder;

    public CheckClickListener(CheckboxListAdapter.CheckboxViewHolder checkboxViewHolder) {
        this.holder = checkboxViewHolder;
    }

    @Override
    public final void onClick(View view) {
        holder.checkBox.setChecked(!holder.checkBox.isChecked());

    }
}
