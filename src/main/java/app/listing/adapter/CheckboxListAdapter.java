/*
 * Shows a list of named items as checkboxes inside focusable cards and reports each check and
 * uncheck to two callbacks. Checking reports the row position through the position callback.
 * Unchecking drops the item's code from selectedCodes and passes that code to the result callback.
 * Bind first restores the checked state from selectedCodes and then clears it when clear_selection
 * is set. Both of those steps run through the same change listener, so they report just like a
 * user action. Card focus and the checked state both change the checkbox tint.
 */
package app.listing.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.fennolin.torletra.data.model.others.search.ItemListObject;
import com.fennolin.torletra.tv.nl.R;

import java.util.ArrayList;

import app.news.category.listeners.PositionCallback;
import app.ui.callback.ResultCallback;
import app.store.more.fetch.ViewUtils;
import kotlin.collections.CollectionsKt;

public final class CheckboxListAdapter extends RecyclerView.Adapter<CheckboxListAdapter.CheckboxViewHolder> {
    /**
     * Codes of the items shown as checked when bound. It may be null, and then nothing starts
     * checked. The adapter removes codes from it on uncheck but never adds any.
     */
    public final ArrayList<String> selectedCodes;
    /**
     * When true, every bind ends by unchecking its row. For a row just checked from selectedCodes,
     * that runs the uncheck path and reports a removal.
     */
    public boolean clear_selection;
    public final Context context;
    public final ArrayList<ItemListObject> items;
    public final PositionCallback itemClickListener;
    public CheckboxViewHolder holder;
    public final ResultCallback itemRemovedListener;

    public CheckboxListAdapter(ArrayList<String> selectedCodes, ArrayList<ItemListObject> data, Context context, PositionCallback itemClickListener, ResultCallback itemRemoved) {
        this.selectedCodes = selectedCodes;
        this.items = data;
        this.context = context;
        this.itemClickListener = itemClickListener;
        this.itemRemovedListener = itemRemoved;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public CheckboxViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewUtils.inflate(parent, R.layout.item_simple_checkbox, false);
        return new CheckboxViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CheckboxViewHolder holder, int position) {
        AppCompatCheckBox appCompatCheckBox = holder.checkBox;
        appCompatCheckBox.setText((items.get(position)).getItemList().getName());
        appCompatCheckBox.setTypeface(ViewUtils.getRegularTypeface());
        // Focus gives the box the gray tint and losing focus gives it the white one; a later check
        // change replaces either tint.
        holder.cardView.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                tintGray(appCompatCheckBox);
            } else {
                tintWhite(appCompatCheckBox);
            }
        });

        // The card takes the click and flips the checkbox, so the change listener below does the
        // reporting.
        holder.cardView.setOnClickListener(view -> {
            holder.checkBox.setChecked(!holder.checkBox.isChecked());
        });

        // The old listener is removed before the reset, so unchecking a recycled holder does not
        // report a removal for the item it showed before.
        holder.checkBox.setOnCheckedChangeListener(null);
        holder.checkBox.setChecked(false);

        holder.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Only a check is reported by position (PositionCallback carries the position alone,
            // and its receivers add the item); an uncheck goes to the removal callback below.
            if (isChecked) {
                itemClickListener.onPosition(position);
            }
            if (!isChecked) {
                // Unchecking also passes the item's code to the removal callback, and drops the
                // code from selectedCodes so a later bind does not check the item again.
                if (selectedCodes != null) {
                    selectedCodes.remove((CheckboxListAdapter.this.items.get(position)).getItemList().getCode());
                }
                itemRemovedListener.onResult((CheckboxListAdapter.this.items.get(position)).getItemList().getCode());
            }
            if (isChecked) {
                tintWhite(appCompatCheckBox);
            } else {
                tintGray(appCompatCheckBox);
            }
        });

        // The listener is already in place, so checking a preselected item here calls the position
        // callback during bind. For example, a row whose code is in selectedCodes reports its
        // position each time it is bound.
        if (selectedCodes != null && !selectedCodes.isEmpty()) {
            if (CollectionsKt.contains(selectedCodes, (items.get(position)).getItemList().getCode())) {
                holder.checkBox.setChecked(true);
            }
        }

        if (clear_selection) {
            holder.checkBox.setChecked(false);
        }
    }

    public final void tintGray(AppCompatCheckBox checkBox) {
        // getColor with a null theme reads the color resource as it is; the tint applies to the
        // box drawable, not to the label.
        checkBox.setButtonTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.black_gray_500, null)));
    }

    public final void tintWhite(AppCompatCheckBox checkBox) {
        checkBox.setButtonTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.white, null)));
    }

    public static final class CheckboxViewHolder extends RecyclerView.ViewHolder {

        public final CardView cardView;
        public final AppCompatCheckBox checkBox;

        /**
         * Both views are looked up once here; the casts throw ClassCastException if the layout
         * holds other view types.
         */
        public CheckboxViewHolder(View itemView) {
            super(itemView);

            View findViewById = itemView.findViewById(R.id.cardView);
            this.cardView = (CardView) findViewById;

            View findViewById2 = itemView.findViewById(R.id.simpleCheckbox);
            this.checkBox = (AppCompatCheckBox) findViewById2;

        }
    }
}
