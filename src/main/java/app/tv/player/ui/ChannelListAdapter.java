/*
 * Shows IPTV channels in a RecyclerView, each row with a Glide-loaded logo and a name.
 * onCreateViewHolder inflates a row layout and the holder looks up its logo, title and focus frame
 * once. onBindViewHolder then fills those views from the channel at the given position, sizes the
 * frame and wires a click listener that carries the adapter and that position.
 */
package app.tv.player.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.fennolin.torletra.components.view.CustomTextViewMedium;
import com.fennolin.torletra.components.view.FocusFixFrameLayout;
import com.fennolin.torletra.data.model.others.iptv.IPTVChannelContent;
import com.fennolin.torletra.tv.nl.R;

import app.callback.TickCallback;
import app.store.more.fetch.ViewUtils;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.Glide;

public final class ChannelListAdapter extends RecyclerView.Adapter<ChannelListAdapter.ChannelViewHolder> {
    /**
     * Channels indexed by adapter position and held as passed in, not copied; getItemCount returns
     * its size, so an empty list shows no rows.
     */
    public final ArrayList<IPTVChannelContent> channels;
    /**
     * Callback supplied by the owner; DrawerStateListener passes the player activity here.
     */
    public final TickCallback playerListener;

    public static final class ChannelViewHolder extends RecyclerView.ViewHolder {
        public final AppCompatImageView logoView;
        public final CustomTextViewMedium titleView;
        public final FocusFixFrameLayout focusFrame;

        /**
         * Finds the row's three views once per holder; each check throws if the inflated layout
         * lacks that id, and each cast requires the matching widget type.
         */
        public ChannelViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            View logo = itemView.findViewById(R.id.imgPlayerChannel);
            Intrinsics.checkNotNullExpressionValue(logo, "itemView.findViewById(R.id.imgPlayerChannel)");
            this.logoView = (AppCompatImageView) logo;
            View title = itemView.findViewById(R.id.txtPlayerChannel);
            Intrinsics.checkNotNullExpressionValue(title, "itemView.findViewById(R.id.txtPlayerChannel)");
            this.titleView = (CustomTextViewMedium) title;
            View frame = itemView.findViewById(R.id.flPlayerChannel);
            Intrinsics.checkNotNullExpressionValue(frame, "itemView.findViewById(R.id.flPlayerChannel)");
            this.focusFrame = (FocusFixFrameLayout) frame;
        }
    }

    @Override
    public void onBindViewHolder(ChannelViewHolder channelViewHolder, int position) {
        ChannelViewHolder holder = channelViewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Each row is one seventh of the screen width tall: 1920 px wide gives 1920 / 7 = 274 px,
        // with integer division dropping the fraction. requestLayout makes the changed height take
        // effect.
        int screenWidth = ViewUtils.getScreenWidth() / 7;
        holder.focusFrame.getLayoutParams().height = screenWidth;
        FocusFixFrameLayout focusFixFrameLayout = holder.focusFrame;
        focusFixFrameLayout.requestLayout();
        // The same placeholder drawable shows while the logo loads and stays if the load fails;
        // dontAnimate skips Glide's transition when the image arrives.
        Glide.with(holder.itemView.getContext()).load(this.channels.get(position).getImageUrl()).dontAnimate()
                .placeholder(R.drawable.ic_placeholder_recycler).error(R.drawable.ic_placeholder_recycler).into(holder.logoView);
        holder.titleView.setText(this.channels.get(position).getName());
        // Listeners are set on every bind because holders are recycled and would otherwise keep
        // those set for an earlier position.
        holder.focusFrame.setOnFocusChangeListener(NoOpFocusListener.instance);
        // The position is captured at bind time, so this row's listener identifies its channel by
        // that index into channels.
        holder.focusFrame.setOnClickListener(new ChannelClickListener(this, position));

    }

    @Override
    public ChannelViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = ViewUtils.inflate(parent, R.layout.item_tv_player_channle, false);
        return new ChannelViewHolder(view);
    }

    /**
     * Both arguments are checked and a null one throws before any field is set.
     */
    public ChannelListAdapter(ArrayList<IPTVChannelContent> list, TickCallback playerListener) {
        super();
        Intrinsics.checkNotNullParameter(list, "list");
        Intrinsics.checkNotNullParameter(playerListener, "playerListener");
        this.channels = list;
        this.playerListener = playerListener;
    }
    @Override
    public int getItemCount() {
        return this.channels.size();
    }
}
