/*
 * Focus handler for an item's card view. On focus gain it hides the buttons recorded in
 * selectedBinding when they belong to another item, shows and records this item's buttons unless
 * it is the add entry, and applies showDeleteOverlay. On focus loss it applies showAddOverlay.
 */
package app.kids.addnew;

import android.view.View;

import app.ui.binding.ItemAddNewKidBinding;

import kotlin.jvm.internal.Intrinsics;

public final class KidEditFocusListener implements View.OnFocusChangeListener {

    public final AddNewKidAdapter.KidViewHolder holder;
    public final AddNewKidAdapter adapter;
    public final int position;

    public KidEditFocusListener(int position, AddNewKidAdapter adapter, AddNewKidAdapter.KidViewHolder holder) {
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

        // The position captured at bind time is compared with the current list size. In a list of
        // four only position 3 qualifies, and it counts as the add entry only in editable mode.
        boolean isAddButton = this.position == adapter.models.size() - 1;

        if (hasFocus) {
            // If nothing is selected yet, or this item is already selected, the buttons are left
            // as they are here.
            if (adapter.selectedBinding != null && !Intrinsics.areEqual(adapter.selectedBinding, holder.binding)) {
                ItemAddNewKidBinding selectedBinding = adapter.selectedBinding;
                Intrinsics.checkNotNull(selectedBinding);
                selectedBinding.btnAddNewKidEdit.setVisibility(View.GONE);
                ItemAddNewKidBinding selectedBinding2 = adapter.selectedBinding;
                Intrinsics.checkNotNull(selectedBinding2);
                selectedBinding2.btnAddNewKidDelete.setVisibility(View.GONE);
                if (adapter.editable && isAddButton) {
                    holder.binding.btnAddNewKidDelete.setVisibility(View.GONE);
                    holder.binding.btnAddNewKidEdit.setVisibility(View.GONE);
                } else {
                    holder.binding.btnAddNewKidDelete.setVisibility(View.VISIBLE);
                    holder.binding.btnAddNewKidEdit.setVisibility(View.VISIBLE);
                    adapter.selectedBinding = holder.binding;
                }
            }
            AddNewKidAdapter adapter2 = adapter;
            // The flag is true only for the add entry, which then shows its middle placeholder
            // while focused.
            adapter2.showDeleteOverlay(viewHolder, adapter.editable && isAddButton);
        } else {
            adapter.showAddOverlay(viewHolder, adapter.editable && isAddButton);
        }
    }
}
