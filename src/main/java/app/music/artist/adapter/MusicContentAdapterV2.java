/*
 * Shows a row of music-content cards in the same layout as MusicContentAdapter, each titled with
 * getNameFa and showing a Glide-loaded image. Binding attaches a MusicContentGridFocusListener and
 * a MusicContentGridClickListener to each card's focus frame. Those call the static handlers here,
 * which send the item's content to focusListener when a card gains focus and to clickListener on a
 * click. selectedHolder is shared by the focus handler and clearFocus, so only the last focused
 * card stays enlarged.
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

public final class MusicContentAdapterV2 extends RecyclerView.Adapter<MusicContentAdapterV2.MusicContentViewHolderV2> {
    /**
     * Holder of the card currently drawn as focused, or null. onItemFocusChanged sets it and
     * clearFocus resets it.
     */
    public MusicContentViewHolderV2 selectedHolder;
    public final MusicContentResultListener clickListener;
    public final MusicContentSelectListener focusListener;
    public final ArrayList<MusicContentByPerson> items;

    public MusicContentAdapterV2(ArrayList<MusicContentByPerson> items, MusicContentResultListener clickListener, MusicContentSelectListener focusListener) {
        this.items = items;
        this.clickListener = clickListener;
        this.focusListener = focusListener;
    }

    /**
     * On gain, the previous card is restored before this holder is enlarged, highlighted and
     * recorded. On loss, clearFocus sets selectedHolder to null even if it pointed at another
     * holder.
     */
    static void onItemFocusChanged(MusicContentAdapterV2 adapter, MusicContentViewHolderV2 holder, MusicContentByPerson item, View view, boolean hasFocus) {
        if (hasFocus) {
            if (adapter.selectedHolder != null) {
                adapter.clearFocus(adapter.selectedHolder);
            }

            ViewUtils.scaleUp(holder.binding.card);
            adapter.selectedHolder = holder;
            ViewUtils.highlight(holder.binding.focusFrame);
            // Elevation 1 draws the focused frame above cards its enlargement may overlap. Loss of
            // focus sets it back to 0.
            ViewCompat.setElevation(holder.binding.focusFrame, 1.0F);
            adapter.focusListener.onContentSelected(item.getContent());
        } else {
            adapter.clearFocus(holder);
            ViewCompat.setElevation(holder.binding.focusFrame, 0.0F);
        }

    }

    static void onItemClicked(MusicContentAdapterV2 adapter, MusicContentByPerson item, View view) {
        // Passes on the clicked item's content, which may be null. The view argument is not used.
        adapter.clickListener.onContentResult(item.getContent());
    }

    @Override
    public MusicContentViewHolderV2 onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewUtils.inflate(parent, R.layout.item_music_artist_music_content, false);
        return new MusicContentViewHolderV2(view);
    }

    /**
     * A null holder is ignored. Elevation is not changed here, so callers reset it themselves.
     */
    public final void clearFocus(MusicContentViewHolderV2 holder) {
        if (holder != null) {
            ViewUtils.unhighlight(holder.binding.focusFrame);
            ViewUtils.scaleDown(holder.binding.card);
            this.selectedHolder = null;
        }

    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(MusicContentViewHolderV2 holder, int position) {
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
        // Listeners are rebuilt on every bind so a recycled holder reports its current item, not
        // the one it showed before.
        holder.binding.focusFrame.setOnFocusChangeListener(new MusicContentGridFocusListener(this, holder, item));
        holder.binding.focusFrame.setOnClickListener(new MusicContentGridClickListener(this, item));
    }

    public static final class MusicContentViewHolderV2 extends RecyclerView.ViewHolder {
        public final MusicContentBinding binding;

        /**
         * The binding is created once per holder and reused on every later bind.
         */
        public MusicContentViewHolderV2(View itemView) {
            super(itemView);
            this.binding = MusicContentBinding.bind(itemView);
        }
    }
}
