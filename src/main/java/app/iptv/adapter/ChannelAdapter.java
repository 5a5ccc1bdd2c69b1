/*
 * Binds a list of channels into fixed-width card rows for a RecyclerView and marks the row whose
 * id equals selectedChannelId by hiding its divider. Each bind attaches a ChannelFocusListener and
 * a ChannelClickListener, and both read and write this adapter's public fields. The click listener
 * moves selectedChannelId and asks for the old and new rows to be rebound. The focus listener
 * keeps the focused holder in selectedHolder and clears the previous one through clearSelection.
 * The view holder looks up its child views when it is created and throws at once if the layout
 * lacks any of them.
 */
package app.iptv.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.iptv.callback.ChannelSelectListener;
import app.store.more.fetch.ViewUtils;
import app.ui.binding.FocusCardBinding3;

import com.fennolin.torletra.components.view.CustomTextViewBold;
import com.fennolin.torletra.components.view.CustomTextViewRegular;
import com.fennolin.torletra.components.view.FocusFixFrameLayout;
import com.fennolin.torletra.data.model.remote.response.ChannelsList;
import com.fennolin.torletra.tv.nl.R;

import java.util.List;
import com.bumptech.glide.Glide;

public final class ChannelAdapter extends RecyclerView.Adapter<ChannelAdapter.ChannelViewHolder> {
    /**
     * Shared with both listeners, which index it by the bound position; the list is stored as
     * passed in, so any change to it needs a matching notify call.
     */
    public final List<ChannelsList> items;
    public final ChannelSelectListener clickListener;
    /**
     * Compared with each item's id on bind; ChannelClickListener overwrites it after reporting a
     * click.
     */
    public long selectedChannelId;

    /**
     * Holder that last gained focus, or null; the focus listener reads it to clear the previous
     * card before highlighting a new one.
     */
    public ChannelViewHolder selectedHolder;

    public ChannelAdapter(List<ChannelsList> channels, ChannelSelectListener clickListener, long selectedChannelId) {

        this.items = channels;
        this.clickListener = clickListener;
        this.selectedChannelId = selectedChannelId;
    }

    /**
     * Resets everything a recycled holder shows and replaces both listeners, because they capture
     * this holder and position; a listener left from an earlier bind would act on the row's former
     * item.
     */
    @Override
    public void onBindViewHolder(ChannelViewHolder holder, int position) {
        // Each cover is one fifth of the screen width, e.g. 1920 px gives 384 px; requestLayout is
        // needed because the existing layout params are changed in place rather than set again.
        int width = ViewUtils.getScreenWidth() / 5;
        holder.binding.coverImage.getLayoutParams().width = width;
        holder.binding.coverImage.requestLayout();

        holder.binding.titleText.setText(items.get(position).getName());

        ChannelAdapter adapter = this;

        // getId is boxed and may be null; a null id never matches, so that row keeps its divider
        // visible.
        Long id = items.get(position).getId();
        boolean isSelected = id != null && id.longValue() == adapter.selectedChannelId;
        if (isSelected) {
            holder.binding.divider.setVisibility(View.GONE);

        }else {
            holder.binding.divider.setVisibility(View.VISIBLE);

        }

        // Glide loads asynchronously; the same placeholder shows while loading and when the load
        // fails, and dontAnimate turns off the transition.
        Glide.with(holder.itemView.getContext())
                .load(items.get(position).getImageUrl())
                .dontAnimate()
                .placeholder(R.drawable.ic_placeholder_recycler)
                .error(R.drawable.ic_placeholder_recycler)
                .into(holder.binding.coverImage);

        // The view bound as rootLayout is hidden on every bind, whether or not the row is
        // selected.
        holder.binding.rootLayout.setVisibility(View.GONE);

        // Focus listener
        holder.binding.focusFrame.setOnFocusChangeListener(new ChannelFocusListener(this,holder,position));

        // Click listener
        holder.binding.focusFrame.setOnClickListener(new ChannelClickListener(this,position));
    }

    /**
     * Undoes the focused look on one holder; a null holder is ignored. selectedHolder becomes null
     * even when the given holder is not the one stored there.
     */
    public final void clearSelection(final ChannelViewHolder channelViewHolder) {
        if (channelViewHolder == null) {
            return;
        }
        final FocusFixFrameLayout flIptvChannel = channelViewHolder.binding.focusFrame;
        ViewUtils.unhighlight(flIptvChannel);

        final CardView cvIptvChannel = channelViewHolder.binding.cvIptvChannel;
        ViewUtils.scaleDown(cvIptvChannel);
        selectedHolder = null;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Looks up each required child ID in a fixed order, setting missingId before each lookup, so
     * the exception names the first ID the layout lacks.
     */
    public static final class ChannelViewHolder extends RecyclerView.ViewHolder {
        public final FocusCardBinding3 binding;

        public ChannelViewHolder(final View itemView) {

            super(itemView);
            int missingId = R.id.clIPTVMenuData;
            ConstraintLayout dataLayout = (ConstraintLayout) itemView.findViewById(R.id.clIPTVMenuData);
            if (dataLayout != null) {
                missingId = R.id.clIPTVMenuMore;
                ConstraintLayout moreLayout = (ConstraintLayout) itemView.findViewById(R.id.clIPTVMenuMore);
                if (moreLayout != null) {
                    missingId = R.id.cvIptvChannel;
                    CardView card = (CardView) itemView.findViewById(R.id.cvIptvChannel);
                    if (card != null) {
                        // The root item view must itself be a FocusFixFrameLayout, otherwise this
                        // cast throws ClassCastException rather than the NullPointerException
                        // below; it is passed to the binding twice.
                        FocusFixFrameLayout frame = (FocusFixFrameLayout) itemView;
                        missingId = R.id.imgIPTVMenuMore;
                        AppCompatImageView moreImage = (AppCompatImageView) itemView.findViewById(R.id.imgIPTVMenuMore);
                        if (moreImage != null) {
                            missingId = R.id.imgIptvChannel;
                            AppCompatImageView channelImage = (AppCompatImageView) itemView.findViewById(R.id.imgIptvChannel);
                            if (channelImage != null) {
                                missingId = R.id.txtIPTVMenuMore;
                                CustomTextViewRegular moreText = (CustomTextViewRegular) itemView.findViewById(R.id.txtIPTVMenuMore);
                                if (moreText != null) {
                                    missingId = R.id.txtIptvChannel;
                                    CustomTextViewBold channelText = (CustomTextViewBold) itemView.findViewById(R.id.txtIptvChannel);
                                    if (channelText != null) {
                                        missingId = R.id.viewIptvChannelCover;
                                        View cover = itemView.findViewById(R.id.viewIptvChannelCover);
                                        if (cover != null) {
                                            this.binding = new FocusCardBinding3(frame, dataLayout, moreLayout, card, frame,
                                                    moreImage, channelImage, moreText, channelText, cover);
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // getResourceName turns the numeric ID into its readable package:type/name form for
            // the message.
            String resourceName = itemView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }


    @Override
    public ChannelAdapter.ChannelViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The holder constructor checks that this layout holds every view the binding needs.
        View view = ViewUtils.inflate(parent, R.layout.item_iptv_channle, false);
        return new ChannelViewHolder(view);
    }
}
