/*
 * Shows a row of album cards, each titled with getNameFa and showing a Glide-loaded image, and
 * keeps the focused card enlarged. Binding attaches an AlbumFocusListener and an
 * AlbumClickListener to each card's focus frame, and those call the static onItemFocusChanged and
 * onItemClicked here. When a card gains focus its album goes to focusListener, and a click sends
 * it to clickListener. The selectedHolder field is shared by the focus handler and clearFocus, so
 * the last enlarged card can be shrunk before the next one grows.
 */
package app.music.artist.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.music.artist.callback.AlbumActionListener;
import app.music.artist.callback.AlbumSelectListener;
import app.store.more.fetch.ViewUtils;
import app.ui.binding.FocusCardBinding2;
import app.di.AppConstants;

import com.fennolin.torletra.components.view.CustomTextViewMedium;
import com.fennolin.torletra.components.view.FocusFixFrameLayout;
import com.fennolin.torletra.data.model.others.music.Album;
import com.fennolin.torletra.data.model.remote.response.AlbumRelatedContent;
import com.fennolin.torletra.tv.nl.R;

import androidx.core.view.ViewCompat;

import java.util.ArrayList;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

public final class AlbumAdapter extends RecyclerView.Adapter<AlbumAdapter.AlbumViewHolder> {
    /**
     * Holder of the card currently drawn as focused, or null. onItemFocusChanged sets it and
     * clearFocus resets it.
     */
    public AlbumViewHolder selectedHolder;
    public final AlbumActionListener focusListener;
    public final AlbumSelectListener clickListener;
    /**
     * Read by position on each bind, and its size is the item count. Changes to it take effect
     * only after the adapter is notified.
     */
    public final ArrayList<AlbumRelatedContent> items;

    public AlbumAdapter(ArrayList<AlbumRelatedContent> items, AlbumSelectListener clickListener, AlbumActionListener focusListener) {
        this.items = items;
        this.clickListener = clickListener;
        this.focusListener = focusListener;
    }

    /**
     * On gain, the previously selected card is shrunk and un-highlighted first, then this holder
     * becomes selected. On loss, clearFocus resets selectedHolder to null whatever it held, not
     * only when it held this holder.
     */
    static void onItemFocusChanged(AlbumAdapter adapter, AlbumViewHolder holder, AlbumRelatedContent item, View view, boolean hasFocus) {
        if (hasFocus) {
            if (adapter.selectedHolder != null) {
                adapter.clearFocus(adapter.selectedHolder);
            }

            ViewUtils.scaleUp(holder.binding.card);
            adapter.selectedHolder = holder;
            ViewUtils.highlight(holder.binding.focusFrame);
            // Elevation 1 lets the focused frame draw above neighbours that the enlarged card may
            // overlap. On loss it drops back to 0.
            ViewCompat.setElevation(holder.binding.focusFrame, 1.0F);
            // getContent may return null, and it is passed on unchanged.
            adapter.focusListener.onAlbumAction(item.getContent());
        } else {
            adapter.clearFocus(holder);
            ViewCompat.setElevation(holder.binding.focusFrame, 0.0F);
        }

    }

    static void onItemClicked(AlbumAdapter adapter, AlbumRelatedContent item, View view) {
        // Passes on the clicked item's album, which may be null. The view argument is not used.
        adapter.clickListener.onAlbumSelected(item.getContent());
    }

    @Override
    public AlbumViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewUtils.inflate(parent, R.layout.item_music_artist_album, false);
        return new AlbumViewHolder(view);
    }

    /**
     * Shrinks and un-highlights the card and clears selectedHolder. A null holder is ignored.
     * Elevation is left to the caller.
     */
    public final void clearFocus(AlbumViewHolder holder) {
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
    public void onBindViewHolder(AlbumViewHolder holder, int position) {
        // Each image gets a tenth of the screen width, so a 1920-wide screen gives 1920 / 10 =
        // 192. requestLayout applies the new width to a recycled view.
        byte columns = 10;
        int imageWidth = ViewUtils.getScreenWidth() / columns;
        holder.binding.image.getLayoutParams().width = imageWidth;
        holder.binding.image.requestLayout();
        AlbumRelatedContent item = this.items.get(position);
        TextView titleView = holder.binding.title;
        com.fennolin.torletra.data.model.others.music.Album titleAlbum = item.getContent();
        String imageUrl = null;
        String title;
        // A null album gives a null title here and a null image URL below. The card then has no
        // text, and Glide shows the square placeholder drawable.
        if (titleAlbum == null) {
            title = null;
        } else {
            title = titleAlbum.getNameFa();
        }

        titleView.setText(title);
        RequestManager requestManager = Glide.with(holder.itemView.getContext());
        Album imageAlbum = item.getContent();
        if (imageAlbum != null) {
            imageUrl = imageAlbum.getImageUrl();
        }

        // Glide decodes at the fixed override size from AppConstants. It uses the same square
        // drawable while loading and when the load fails.
        requestManager.load(imageUrl).override(AppConstants.maxIconSize, AppConstants.maxBannerSize).placeholder(R.drawable.ic_placeholder_square_recycler).error(R.drawable.ic_placeholder_square_recycler).into(holder.binding.image);
        // New listeners are created on every bind. This way a recycled holder reports the item now
        // at this position, not the one it showed before.
        holder.binding.focusFrame.setOnFocusChangeListener(new AlbumFocusListener(this, holder, item));
        holder.binding.focusFrame.setOnClickListener(new AlbumClickListener(this, item));
    }

    public static final class AlbumViewHolder extends RecyclerView.ViewHolder {
        public final FocusCardBinding2 binding;

        public AlbumViewHolder(View itemView) {
            super(itemView);
            // Binds the item views, failing with the id of the first missing one
            int missingId = R.id.clMusicArtistAlbumAdapterData;
            ConstraintLayout dataLayout = (ConstraintLayout) itemView.findViewById(R.id.clMusicArtistAlbumAdapterData);
            if (dataLayout != null) {
                missingId = R.id.cvMusicArtistAlbum;
                CardView card = (CardView) itemView.findViewById(R.id.cvMusicArtistAlbum);
                if (card != null) {
                    // The item root is cast here and passed twice to the binding. The layout's top
                    // view must therefore be a FocusFixFrameLayout, or this throws
                    // ClassCastException.
                    FocusFixFrameLayout root = (FocusFixFrameLayout) itemView;
                    missingId = R.id.imgMusicArtistAlbum;
                    AppCompatImageView image = (AppCompatImageView) itemView.findViewById(R.id.imgMusicArtistAlbum);
                    if (image != null) {
                        missingId = R.id.txtMusicArtistAlbumName;
                        CustomTextViewMedium title = (CustomTextViewMedium) itemView.findViewById(R.id.txtMusicArtistAlbumName);
                        if (title != null) {
                            this.binding = new FocusCardBinding2(root, dataLayout, card, root, image, title);
                            return;
                        }
                    }
                }
            }
            // missingId holds the id of the last lookup attempted, which is the one that returned
            // null.
            String resourceName = itemView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
