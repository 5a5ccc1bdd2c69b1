/*
 * Focus handler for an item's root view. On focus gain it hides the buttons recorded in
 * selectedBinding and moves focus to the card. For any item other than the editable add entry it
 * then highlights the item, shows its edit and delete buttons and records it as selected. On focus
 * loss, and for the add entry on focus gain, it ends by hiding this item's buttons.
 */
package app.kids.addnew;

import android.view.View;

import app.ui.binding.ItemAddNewKidBinding;

import kotlin.jvm.internal.Intrinsics;

public final class KidItemFocusListener implements View.OnFocusChangeListener {

    public final AddNewKidAdapter.KidViewHolder holder;
    public final AddNewKidAdapter adapter;
    public final int position;

    public KidItemFocusListener(int position, AddNewKidAdapter adapter, AddNewKidAdapter.KidViewHolder holder) {
        this.position = position;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        AddNewKidAdapter.KidViewHolder viewHolder = holder;
        AddNewKidAdapter adapter = this.adapter;

        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(viewHolder, "$this_with");

        boolean isAddButton = this.position == adapter.models.size() - 1;

        if (hasFocus) {
            // Hide the edit and delete buttons of the previously selected item
            if (adapter.selectedBinding != null) {
                ItemAddNewKidBinding selectedBinding = adapter.selectedBinding;
                Intrinsics.checkNotNull(selectedBinding);
                selectedBinding.btnAddNewKidEdit.setVisibility(View.GONE);
                ItemAddNewKidBinding selectedBinding2 = adapter.selectedBinding;
                Intrinsics.checkNotNull(selectedBinding2);
                selectedBinding2.btnAddNewKidDelete.setVisibility(View.GONE);
            }
            // Hands focus to the card, so the card's own focus listener runs as well.
            holder.binding.cvAddNewKid.requestFocus();
            if (!adapter.editable || !isAddButton) {
                AddNewKidAdapter adapter2 = adapter;
                // Inside this branch the flag is always false, so the middle placeholder stays
                // hidden.
                adapter2.showDeleteOverlay(viewHolder, adapter.editable && isAddButton);
                viewHolder.binding.btnAddNewKidDelete.setVisibility(View.VISIBLE);
                viewHolder.binding.btnAddNewKidEdit.setVisibility(View.VISIBLE);
                adapter2.selectedBinding = viewHolder.binding;
                return;
            }
        } else {
            adapter.showAddOverlay(viewHolder, adapter.editable && isAddButton);
        }
        // Shared tail, reached on focus loss and when the editable add entry gains focus; that
        // entry never shows its buttons.
        viewHolder.binding.btnAddNewKidDelete.setVisibility(View.GONE);
        viewHolder.binding.btnAddNewKidEdit.setVisibility(View.GONE);
    }
}
