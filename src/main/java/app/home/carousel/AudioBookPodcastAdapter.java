/*
 * Keeps RecyclerView rows for a list of audio book and podcast entities, showing at most ten
 * content rows plus one trailing "more" row. The constructor builds displayItems once from the
 * list it is given. onBindViewHolder then sizes each row to a ninth of the screen width, fills
 * content rows with a name and a Glide-loaded image, and swaps the layouts for the placeholder
 * row. Focus and click handling go to MusicFocusListener and MusicClickListener, built on every
 * bind with this adapter and the holder, plus the position for clicks.
 */
package app.home.carousel;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.fennolin.torletra.components.view.FocusFixFrameLayout;
import com.fennolin.torletra.data.model.others.my_list.AudioBookAndPodcastContent;
import com.fennolin.torletra.data.model.others.my_list.AudioBookAndPodcastEntity;
import com.fennolin.torletra.tv.nl.R;

import app.news.category.listeners.PositionCallback;
import app.store.more.fetch.ViewUtils;
import app.ui.binding.MusicItemBinding;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class AudioBookPodcastAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final PositionCallback clickListener;
    public final Context context;
    /**
     * Rows actually shown; getItemCount reads this list, not items. For example, 25 entities give
     * 11 rows and 4 entities give 4 rows.
     */
    public final ArrayList<AudioBookAndPodcastEntity> displayItems;
    /**
     * List as passed to the constructor, kept by reference; only its first ten entries are copied
     * into displayItems.
     */
    public final ArrayList<AudioBookAndPodcastEntity> items;
    public ViewHolder lastHolder;

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final MusicItemBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            this.binding = (MusicItemBinding) MusicItemBinding.bind(itemView);
        }
    }

    public AudioBookPodcastAdapter(ArrayList<AudioBookAndPodcastEntity> data, PositionCallback itemClickListener, Context context) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(itemClickListener, "itemClickListener");
        Intrinsics.checkNotNullParameter(context, "context");
        this.items = data;
        this.clickListener = itemClickListener;
        this.context = context;
        this.displayItems = new ArrayList<>();
        // Show the first ten items followed by an empty "more" entry
        if (data.size() >= 10) {
            // Copies indexes 0 to 9 only, so entities from index 10 on are never bound.
            for (int i = 0; i < 10; i++) {
                this.displayItems.add(this.items.get(i));
            }
            // Placeholder built with null arguments; it always lands at index 10, and
            // onBindViewHolder never reads content at that index.
            this.displayItems.add(new AudioBookAndPodcastEntity(null, null));
            // Returning here skips addAll below, so a list of exactly ten also gets the
            // placeholder and yields 11 rows.
            return;
        }
        // Fewer than ten entities: all are copied and no placeholder is added.
        this.displayItems.addAll(data);
    }

    @Override
    public int getItemCount() {
        return this.displayItems.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = ViewUtils.inflate(parent, R.layout.item_music, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        // Integer division, so a 1920 px wide screen gives 213 px; requestLayout makes a recycled
        // frame pick up the new width.
        int width = ViewUtils.getScreenWidth() / 9;
        viewHolder.binding.focusFrame.getLayoutParams().width = width;
        viewHolder.binding.focusFrame.requestLayout();
        // The branch depends on position alone; with fewer than ten entities every position is
        // below 10, so every row is a content row.
        if (position < 10) {
            AudioBookAndPodcastContent content = this.displayItems.get(position).getContent();
            // Content must be non-null here, or the check throws.
            Intrinsics.checkNotNull(content);
            viewHolder.binding.nameText.setText(content.getNameFa());
            // INVISIBLE keeps the hidden view's space
            // in the layout.
            viewHolder.binding.artistText.setVisibility(View.INVISIBLE);
            AudioBookAndPodcastContent imageContent = this.displayItems.get(position).getContent();
            Intrinsics.checkNotNull(imageContent);
            Glide.with(this.context).load(imageContent.getImageUrl()).placeholder(R.drawable.ic_placeholder_square_recycler).error(R.drawable.ic_placeholder_square_recycler).into(viewHolder.binding.musicImage);
            // Visibility is set both ways on every bind because holders are recycled: a holder
            // that last showed the placeholder must get its image and data back.
            viewHolder.binding.musicImage.setVisibility(View.VISIBLE);
            viewHolder.binding.dataLayout.setVisibility(View.VISIBLE);
            viewHolder.binding.moreLayout.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.binding.musicImage.setVisibility(View.INVISIBLE);
            viewHolder.binding.dataLayout.setVisibility(View.INVISIBLE);
            viewHolder.binding.moreLayout.setVisibility(View.VISIBLE);
        }
        FocusFixFrameLayout focusFrame = viewHolder.binding.focusFrame;
        // A new listener on every bind replaces the one left on a recycled frame, so the captured
        // holder and position match the current row.
        MusicFocusListener musicFocusListener = new MusicFocusListener(this, viewHolder, viewHolder);
        focusFrame.setOnFocusChangeListener(musicFocusListener);
        // Clicks are taken on the same focus frame that carries the focus listener.
        FocusFixFrameLayout clickFrame = viewHolder.binding.focusFrame;
        MusicClickListener musicClickListener = new MusicClickListener(this, viewHolder, viewHolder, position);
        clickFrame.setOnClickListener(musicClickListener);
    }
}
