/*
 * Shows tags as cards, each holding the name of its item. Every bound card gets a
 * TagFocusListener, which changes only that card's own look. It also gets a TagClickListener,
 * which finds the item's code by the displayed name and passes it to the ResultCallback given at
 * construction.
 */
package app.listing.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.fennolin.torletra.components.view.CustomTextViewRegular;
import com.fennolin.torletra.data.model.others.search.ItemListObject;
import com.fennolin.torletra.tv.nl.R;

import java.util.ArrayList;

import app.store.more.fetch.ViewUtils;
import app.ui.callback.ResultCallback;

public final class TagAdapter extends RecyclerView.Adapter<TagAdapter.TagHolder> {
    /**
     * Receives the code of a tag that was clicked.
     */
    public final ResultCallback listener;
    /**
     * Read by position while binding, and searched by name when a tag is clicked.
     */
    public final ArrayList<ItemListObject> items;

    public TagAdapter(ArrayList<ItemListObject> data, Context context, ResultCallback onItemRemoved) {
        super();
        this.items = data;
        this.listener = onItemRemoved;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(TagHolder holder, int position) {

        // Listeners are made anew on every bind and hold the holder rather than a position, so a
        // click finds its item by the text shown on the card.
        holder.getTag().setText(this.items.get(position).getItemList().getName());
        holder.getCard().setOnFocusChangeListener(new TagFocusListener(this, holder));
        holder.getCard().setOnClickListener(new TagClickListener(this, holder));
    }

    @Override
    public TagHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        View inflate = ViewUtils.inflate(viewGroup, R.layout.item_filter, false);

        return new TagHolder(inflate);
    }

    /**
     * Looks up the card and text view of one tag once per inflation.
     */
    public static final class TagHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
        public final CardView card;
        public final CustomTextViewRegular tag;

        public TagHolder(View itemView) {
            super(itemView);

            View findViewById = itemView.findViewById(R.id.cvTag);
            this.card = (CardView) findViewById;

            View findViewById2 = itemView.findViewById(R.id.tvTag);
            this.tag = (CustomTextViewRegular) findViewById2;
        }

        public final CardView getCard() {
            return this.card;
        }

        public final CustomTextViewRegular getTag() {
            return this.tag;
        }
    }


}
