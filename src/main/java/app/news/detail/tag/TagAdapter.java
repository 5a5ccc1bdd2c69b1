/*
 * RecyclerView adapter that shows each string in tags as a rounded card, with the card background
 * chosen by the selected flag. selected starts true but is overwritten with selectable every time
 * a view holder is created. Bindings therefore follow the value selectable had at the most recent
 * holder creation. TagViewHolder looks up the item_tag views by id and throws if any of them is
 * missing.
 */
package app.news.detail.tag;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.fennolin.torletra.components.view.CustomTextViewRegular;
import com.fennolin.torletra.tv.nl.R;

import app.ui.binding.CardTextBinding;
import app.store.more.fetch.ViewUtils;

import java.util.ArrayList;

public final class TagAdapter extends RecyclerView.Adapter<TagAdapter.TagViewHolder> {
    /**
     * The list is held by reference, not copied, so changes to it appear only after the adapter is
     * notified.
     */
    public final ArrayList<String> tags;
    /**
     * This one flag applies to every item at once; there is no per-position selection.
     */
    public boolean selected;
    public boolean selectable;

    public TagAdapter(ArrayList<String> data, boolean selectable) {
        this.tags = data;
        this.selectable = selectable;
        // Overwritten with selectable in onCreateViewHolder before any holder can be bound.
        this.selected = true;
    }

    @Override
    public TagViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewUtils.inflate(parent, R.layout.item_tag, false);
        this.selected = this.selectable;
        return new TagViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TagViewHolder holder, int position) {
        Resources res = holder.itemView.getContext().getResources();
        // The background is set on every bind because holders are recycled; setting it in only one
        // branch would leave a stale background from an earlier item.
        if (this.selected) {
            holder.binding.card.setBackground(res.getDrawable(R.drawable.curve50_blackgray600, (Resources.Theme) null));
        } else {
            holder.binding.card.setBackground(res.getDrawable(R.drawable.curve50_blackgray900, (Resources.Theme) null));
        }

        // Elevation is forced to 0 on every bind, so a recycled card cannot keep another value.
        holder.binding.card.setElevation(0.0F);
        // position must be within tags, or get throws IndexOutOfBoundsException.
        String data = this.tags.get(position);
        holder.binding.text.setText(data);
    }

    @Override
    public int getItemCount() {
        return this.tags.size();
    }

    /**
     * Holds the CardTextBinding built from one item_tag view.
     */
    public static final class TagViewHolder extends RecyclerView.ViewHolder {
        public final CardTextBinding binding;

        public TagViewHolder(View itemView) {
            super(itemView);
            // Bind the item_tag views; the id of the first missing view is reported
            CardView card = (CardView) itemView;
            // missingId is advanced before each lookup, so when a lookup returns null it already
            // names that view; for example, a missing llTag reports llTag's resource name.
            int missingId = R.id.ivTagCross;
            AppCompatImageView cross = (AppCompatImageView) itemView.findViewById(R.id.ivTagCross);
            if (cross != null) {
                missingId = R.id.llTag;
                LinearLayout layout = (LinearLayout) itemView.findViewById(R.id.llTag);
                if (layout != null) {
                    missingId = R.id.txtTag;
                    CustomTextViewRegular text = (CustomTextViewRegular) itemView.findViewById(R.id.txtTag);
                    if (text != null) {
                        this.binding = new CardTextBinding(card, card, cross, layout, text);
                        return;
                    }
                }
            }
            String resourceName = itemView.getResources().getResourceName(missingId);
            // A layout mismatch therefore fails when the holder is created, not on its first bind.
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
