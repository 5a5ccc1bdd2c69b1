/*
 * Lists filter entries as text cards. Entries with a null list become bold white headers that
 * cannot take focus, and all other entries become selectable options. Each option gets a
 * FilterFocusListener, which moves a highlight using focusedHolder. It also gets a
 * FilterClickListener, which moves a white background and dark text using selectedHolder and
 * reports the position to the PositionCallback. The card at position 0 sends up-focus to the
 * upFocusId given at construction.
 */
package app.listing.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.fennolin.torletra.components.view.CustomTextViewMedium;
import com.fennolin.torletra.data.model.others.search.FilterObject;
import com.fennolin.torletra.tv.nl.R;

import java.util.ArrayList;

import app.news.category.listeners.PositionCallback;
import app.store.more.fetch.ViewUtils;

public final class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.FilterHolder> {
    /**
     * Holder of the option clicked last. The bind step skips the style reset for this holder so
     * its selected colors stay.
     */
    public FilterHolder selectedHolder;
    /**
     * Holder of the option that has focus, or null once it loses focus.
     */
    public FilterHolder focusedHolder;
    public final Context context;
    public final PositionCallback listener;
    public final ArrayList<FilterObject> items;
    /**
     * View id that receives focus when moving up from the first card.
     */
    public final int upFocusId;

    public FilterAdapter(ArrayList<FilterObject> data, PositionCallback itemClickListener, Context context, int upFocusId) {
        super();
        this.items = data;
        this.listener = itemClickListener;
        this.context = context;
        this.upFocusId = upFocusId;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(FilterHolder holder, int position) {


        FilterHolder holder2 = holder;
        holder2.getText().setText(FilterAdapter.this.items.get(position).getName());
        // entries without a list are headers and cannot be selected
        if (FilterAdapter.this.items.get(position).getList() == null) {
            holder2.getText().setTypeface(ViewUtils.getBoldTypeface());
            holder2.getText().setTextColor(FilterAdapter.this.context.getResources().getColor(R.color.white, null));
            holder2.getCard().setClickable(false);
            holder2.getCard().setFocusable(false);
        } else {
            // Options get back the typeface and colors captured when the holder was created, which
            // undoes header styling left on a recycled holder. The selected holder is skipped.
            if (holder2 != FilterAdapter.this.selectedHolder) {
                holder2.getText().setTypeface(holder2.defaultTypeface);
                holder2.getText().setTextColor(holder2.defaultTextColors);
            }
            // Focusable and clickable are set again here because a holder that last showed a
            // header had them turned off.
            holder2.getCard().setFocusable(true);
            holder2.getCard().setClickable(true);
            holder2.getCard().setOnFocusChangeListener(new FilterFocusListener(this, holder));
            holder2.getCard().setOnClickListener(new FilterClickListener(holder, this, position));
            // Only position 0 gets an up target, and other cards keep whatever next-up id their
            // view already had.
            if (position == 0) {
                holder2.getCard().setNextFocusUpId(FilterAdapter.this.upFocusId);
            }
        }
    }

    @Override
    public FilterHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View inflate = ViewUtils.inflate(parent, R.layout.item_simple_textview_medium, false);
        return new FilterHolder(inflate);
    }


    public static final class FilterHolder extends RecyclerView.ViewHolder {
        public final CardView card;
        public final CustomTextViewMedium text;
        /**
         * Typeface and text colors are read from the freshly inflated layout, before any bind
         * changes them, and are reused to restore the option styling.
         */
        private final Typeface defaultTypeface;
        private final ColorStateList defaultTextColors;

        public FilterHolder(View itemView) {
            super(itemView);


            View findViewById = itemView.findViewById(R.id.cardView);
            this.card = (CardView) findViewById;

            View findViewById2 = itemView.findViewById(R.id.simpleTextView);
            this.text = (CustomTextViewMedium) findViewById2;
            this.defaultTypeface = this.text.getTypeface();
            this.defaultTextColors = this.text.getTextColors();
        }

        public final CardView getCard() {
            return this.card;
        }

        public final CustomTextViewMedium getText() {
            return this.text;
        }
    }
}
