/*
 * Supplies the full grid of channels shown after the "more" tile, with no cap and no placeholder
 * item. Binding stretches each tile to the parent width with 20 dp padding, shows the data layout,
 * and loads the title and image. It then attaches focus and click listeners that read this
 * adapter's channel list, callback and focused holder.
 */
package app.tv.channel.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.fennolin.torletra.components.view.CustomTextViewBold;
import com.fennolin.torletra.components.view.FocusFixFrameLayout;
import com.fennolin.torletra.data.model.others.iptv.IPTVChannelContent;
import com.fennolin.torletra.tv.nl.R;

import app.callback.ResultCallback;
import app.store.more.fetch.ViewUtils;

import java.util.ArrayList;
import com.bumptech.glide.Glide;

public final class MoreChannelAdapter extends RecyclerView.Adapter<MoreChannelAdapter.MoreChannelHolder> {

    /**
     * Receives the type, the id, category 0 and a position flag on each click.
     */
    public final ResultCallback channelClicked;

    public MoreChannelHolder focusedHolder;
    /**
     * Holds the caller's list itself, not a copy, so changes to that list show up here once the
     * adapter is notified.
     */
    public final ArrayList<IPTVChannelContent> channels;

    public MoreChannelAdapter(ArrayList<IPTVChannelContent> list, ResultCallback onChannelClicked) {
        this.channels = list;
        this.channelClicked = onChannelClicked;
    }

    @Override
    public int getItemCount() {
        return this.channels.size();
    }

    @Override
    public void onBindViewHolder(MoreChannelHolder holder, int position) {
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, with the height taken from the
        // content.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -2);
        int padding = ViewUtils.dpToPx(20.0f);
        holder.frame.setPadding(padding, padding, padding, padding);
        holder.frame.setLayoutParams(layoutParams);
        // The layout also has a "more" section, which is hidden here because every item is a real
        // channel.
        holder.moreMoreLayout.setVisibility(View.GONE);
        holder.dataLayout.setVisibility(View.VISIBLE);
        IPTVChannelContent content = this.channels.get(position);
        holder.title.setText(this.channels.get(position).getName());
        // A failed load shows the placeholder drawable.
        Glide.with(holder.itemView.getContext()).load(content.getImageUrl()).dontAnimate().placeholder(R.drawable.ic_placeholder_recycler).error(R.drawable.ic_placeholder_recycler).into(holder.image);
        // Listeners are rebuilt on each bind so they capture this holder and position.
        holder.frame.setOnFocusChangeListener(new MoreChannelFocusListener(this, holder));
        holder.frame.setOnClickListener(new MoreChannelClickListener(this, position));
    }

    @Override
    public MoreChannelHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MoreChannelHolder(ViewUtils.inflate(parent, R.layout.item_iptv_channle_more, false));
    }

    /**
     * Caches the views of one grid tile, including both layouts that binding toggles.
     */
    public static final class MoreChannelHolder extends RecyclerView.ViewHolder {
        public final AppCompatImageView image;
        public final CustomTextViewBold title;
        public final ConstraintLayout moreMoreLayout;
        public final ConstraintLayout dataLayout;
        public final FocusFixFrameLayout frame;
        public final CardView card;

        public MoreChannelHolder(View itemView) {
            super(itemView);

            View moreView = itemView.findViewById(R.id.clIPTVMenuMoreMore);
            this.moreMoreLayout = (ConstraintLayout) moreView;

            View dataView = itemView.findViewById(R.id.clIPTVMenuDataMore);
            this.dataLayout = (ConstraintLayout) dataView;

            View imageView = itemView.findViewById(R.id.imgIptvChannelMore);
            this.image = (AppCompatImageView) imageView;

            View frameView = itemView.findViewById(R.id.flIptvChannelMore);
            this.frame = (FocusFixFrameLayout) frameView;

            View cardView = itemView.findViewById(R.id.cvIptvChannelMore);
            this.card = (CardView) cardView;

            View titleView = itemView.findViewById(R.id.txtIptvChannelMore);
            this.title = (CustomTextViewBold) titleView;
        }
    }
}
