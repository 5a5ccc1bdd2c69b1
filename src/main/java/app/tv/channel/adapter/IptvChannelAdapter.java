/*
 * Supplies one horizontal row of channel tiles for a section, capped at ten channels plus a
 * trailing "more" tile. Each bind sizes the tile, fills either the channel's title and image or
 * the "more" layout, and attaches focus and click listeners. Those listeners read this adapter's
 * public fields: the channel list, the category id, the callbacks and the focused holder, which
 * they also write.
 */
package app.tv.channel.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.fennolin.torletra.components.view.CustomTextViewBold;
import com.fennolin.torletra.components.view.FocusFixFrameLayout;
import com.fennolin.torletra.data.model.others.iptv.IPTVChannelContent;
import com.fennolin.torletra.tv.nl.R;

import app.callback.ResultCallback;
import app.callback.StatusCallback;
import app.store.more.fetch.ViewUtils;

import java.util.ArrayList;
import java.util.List;
import com.bumptech.glide.Glide;

public final class IptvChannelAdapter extends RecyclerView.Adapter<IptvChannelAdapter.IptvChannelHolder> {

    /**
     * When true, every bound tile sends up-focus to the tabs list; the menu adapter sets it for
     * the first section.
     */
    public final boolean linkToTabs;
    public final ResultCallback channelClicked;
    public final StatusCallback focusListener;
    public final long categoryId;
    /**
     * Currently highlighted tile, written by the focus listeners so a newly focused tile can
     * unhighlight the last one.
     */
    public IptvChannelHolder focusedHolder;
    public final ArrayList<IPTVChannelContent> channels;

    public IptvChannelAdapter(List<? extends IPTVChannelContent> data, long categoryId, ResultCallback resultCallback, StatusCallback statusCallback, boolean linkToTabs) {
        this.categoryId = categoryId;
        this.channelClicked = resultCallback;
        this.focusListener = statusCallback;
        this.linkToTabs = linkToTabs;
        ArrayList<IPTVChannelContent> arrayList = new ArrayList<>();
        this.channels = arrayList;
        // At most 10 channels are shown, followed by an empty "more" item
        if (data.size() >= 10) {
            for (int index = 0; index < 10; index++) {
                arrayList.add(data.get(index));
            }
            // Listeners recognise this placeholder by its index, 10, not by its content.
            arrayList.add(new IPTVChannelContent(null, null, null, null, null, 31, null));
            return;
        }
        arrayList.addAll(data);
    }

    @Override
    public int getItemCount() {
        return this.channels.size();
    }

    @Override
    public void onBindViewHolder(IptvChannelHolder holder, int position) {
        // Each tile is a fifth of the screen width, e.g. 1920 px gives 384 px.
        int itemWidth = ViewUtils.getScreenWidth() / 5;
        holder.image.getLayoutParams().width = itemWidth;
        holder.image.requestLayout();
        if (this.linkToTabs) {
            holder.frame.setNextFocusUpId(R.id.rvMovieMainTabs);
        }
        // Positions 0 to 9 are real channels. Position 10 can only be the "more" item, which hides
        // the title and shows the "more" layout.
        if (position < 10) {
            holder.title.setText(this.channels.get(position).getName());
            Glide.with(holder.itemView.getContext()).load(this.channels.get(position).getImageUrl()).dontAnimate().placeholder(R.drawable.ic_placeholder_recycler).error(R.drawable.ic_placeholder_recycler).into(holder.image);
            holder.menuMoreLayout.setVisibility(View.GONE);
        } else {
            // Clearing the title matters because a recycled holder may still show a channel name.
            Glide.with(holder.itemView.getContext()).load(R.drawable.curve6_45_blackgray700_blackgray900).into(holder.image);
            holder.title.setText("");
            holder.menuMoreLayout.setVisibility(View.VISIBLE);
        }
        // Listeners are recreated on each bind so they capture the current holder and position.
        holder.frame.setOnFocusChangeListener(new ChannelFocusListener(this, holder, position));
        holder.frame.setOnClickListener(new ChannelClickListener(position, this));
    }

    @Override
    public IptvChannelHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new IptvChannelHolder(ViewUtils.inflate(parent, R.layout.item_iptv_channle, false));
    }

    /**
     * Caches the image, title, focusable frame, card and "more" layout of one tile so binding
     * needs no lookups.
     */
    public static final class IptvChannelHolder extends RecyclerView.ViewHolder {
        public final AppCompatImageView image;
        public final CustomTextViewBold title;
        public final FocusFixFrameLayout frame;
        public final ConstraintLayout menuMoreLayout;
        public final CardView card;

        public IptvChannelHolder(View itemView) {
            super(itemView);

            View moreView = itemView.findViewById(R.id.clIPTVMenuMore);
            this.menuMoreLayout = (ConstraintLayout) moreView;
            View dataView = itemView.findViewById(R.id.clIPTVMenuData);
            ConstraintLayout dataLayout = (ConstraintLayout) dataView;

            View imageView = itemView.findViewById(R.id.imgIptvChannel);
            this.image = (AppCompatImageView) imageView;

            View frameView = itemView.findViewById(R.id.flIptvChannel);
            this.frame = (FocusFixFrameLayout) frameView;

            View cardView = itemView.findViewById(R.id.cvIptvChannel);
            this.card = (CardView) cardView;

            View titleView = itemView.findViewById(R.id.txtIptvChannel);
            this.title = (CustomTextViewBold) titleView;
        }
    }
}
