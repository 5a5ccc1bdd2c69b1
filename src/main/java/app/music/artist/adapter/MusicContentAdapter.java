/*
 * Shows a row of music-content cards, each titled with getNameFa and showing a Glide-loaded image,
 * and keeps the focused card enlarged. onBindViewHolder attaches a MusicContentFocusListener and a
 * MusicContentClickListener to each card's focus frame. These call the static handlers here, which
 * send the item's content to focusListener when a card gains focus and to clickListener on a
 * click. selectedHolder is shared by the focus handler and clearFocus, so the previously focused
 * card is shrunk before the next one grows.
 */
package app.music.artist.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.music.artist.callback.MusicContentResultListener;
import app.music.artist.callback.MusicContentSelectListener;
import app.store.more.fetch.ViewUtils;
import app.ui.binding.MusicContentBinding;
import app.di.AppConstants;

import com.fennolin.torletra.data.model.others.music.MusicContentResponse;
import com.fennolin.torletra.data.model.remote.response.MusicContentByPerson;
import com.fennolin.torletra.tv.nl.R;

import androidx.core.view.ViewCompat;

import java.util.ArrayList;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

public final class MusicContentAdapter extends RecyclerView.Adapter<MusicContentAdapter.MusicContentViewHolder> {
    /**
     * Holder of the card currently drawn as focused, or null. onItemFocusChanged sets it and
     * clearFocus resets it.
     */
    public MusicContentViewHolder selectedHolder;
    public final MusicContentResultListener clickListener;
    public final MusicContentSelectListener focusListener;
    public final ArrayList<MusicContentByPerson> items;

    public MusicContentAdapter(ArrayList<MusicContentByPerson> items, MusicContentResultListener clickListener, MusicContentSelectListener focusListener) {
        this.items = items;
        this.clickListener = clickListener;
        this.focusListener = focusListener;
    }

    /**
     * On gain, the previous card is restored before this holder is enlarged, highlighted and
     * recorded. On loss, clearFocus sets selectedHolder to null even if it pointed at another
     * holder.
     */
    static void onItemFocusChanged(MusicContentAdapter adapter, MusicContentViewHolder holder, MusicContentByPerson item, View view, boolean hasFocus) {
        if (hasFocus) {
            if (adapter.selectedHolder != null) {
                adapter.clearFocus(adapter.selectedHolder);
            }

            ViewUtils.scaleUp(holder.binding.card);
            adapter.selectedHolder = holder;
            ViewUtils.highlight(holder.binding.focusFrame);
            // Elevation 1 draws the focused frame above the cards its enlargement may overlap.
            // Loss of focus resets it to 0.
            ViewCompat.setElevation(holder.binding.focusFrame, 1.0F);
            adapter.focusListener.onContentSelected(item.getContent());
        } else {
            adapter.clearFocus(holder);
            ViewCompat.setElevation(holder.binding.focusFrame, 0.0F);
        }

    }

    static void onItemClicked(MusicContentAdapter adapter, MusicContentByPerson item, View view) {
        // Passes on the clicked item's content, which may be null. The view argument is not used.
        adapter.clickListener.onContentResult(item.getContent());
    }

    @Override
    public MusicContentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewUtils.inflate(parent, R.layout.item_music_artist_music_content, false);
        return new MusicContentViewHolder(view);
    }

    /**
     * A null holder is ignored. Elevation is not touched here, so callers reset it themselves.
     */
    public final void clearFocus(MusicContentViewHolder holder) {
        if (holder != null) {
            ViewUtils.scaleDown(holder.binding.card);
            ViewUtils.unhighlight(holder.binding.focusFrame);
            this.selectedHolder = null;
        }

    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(MusicContentViewHolder holder, int position) {
        // Each image is a tenth of the screen width, so a 1920-wide screen gives 192.
        // requestLayout applies the width to a recycled view.
        byte columns = 10;
        int imageWidth = ViewUtils.getScreenWidth() / columns;
        holder.binding.image.getLayoutParams().width = imageWidth;
        holder.binding.image.requestLayout();
        MusicContentByPerson item = this.items.get(position);
        TextView titleView = holder.binding.title;
        MusicContentResponse titleContent = item.getContent();
        String imageUrl = null;
        CharSequence title;
        // Null content leaves the title empty and the image URL null, so Glide shows the square
        // placeholder drawable.
        if (titleContent == null) {
            title = null;
        } else {
            title = titleContent.getNameFa();
        }

        titleView.setText(title);
        RequestManager requestManager = Glide.with(holder.itemView.getContext());
        MusicContentResponse imageContent = item.getContent();
        if (imageContent != null) {
            imageUrl = imageContent.getImageUrl();
        }

        // The same square drawable serves as the placeholder while loading and as the error image.
        requestManager.load(imageUrl).override(AppConstants.maxIconSize, AppConstants.maxBannerSize).placeholder(R.drawable.ic_placeholder_square_recycler).error(R.drawable.ic_placeholder_square_recycler).into(holder.binding.image);
        // Listeners are rebuilt on every bind so a recycled holder reports its current item.
        holder.binding.focusFrame.setOnFocusChangeListener(new MusicContentFocusListener(this, holder, item));
        holder.binding.focusFrame.setOnClickListener(new MusicContentClickListener(this, item));
    }

    public static final class MusicContentViewHolder extends RecyclerView.ViewHolder {
        public final MusicContentBinding binding;

        /**
         * The binding is created once per holder and reused on every later bind.
         */
        public MusicContentViewHolder(View itemView) {
            super(itemView);
            this.binding = MusicContentBinding.bind(itemView);
        }
    }
}
