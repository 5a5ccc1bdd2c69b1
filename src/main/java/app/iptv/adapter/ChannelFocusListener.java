/*
 * Applies and removes the focused look on one channel card. On focus it clears the holder the
 * adapter last stored in selectedHolder, scales up and highlights this card, stores it as
 * selectedHolder and sets its elevation to 1. On focus loss it clears this holder and sets the
 * elevation back to 0.
 */
package app.iptv.adapter;

import android.view.View;

import androidx.cardview.widget.CardView;

import com.fennolin.torletra.components.view.FocusFixFrameLayout;

import app.store.more.fetch.ViewUtils;

import androidx.core.view.ViewCompat;

public final class ChannelFocusListener implements View.OnFocusChangeListener {
    public final ChannelAdapter adapter;
    public final ChannelAdapter.ChannelViewHolder holder;
    public final int position;

    public ChannelFocusListener(final ChannelAdapter adapter, final ChannelAdapter.ChannelViewHolder holder, final int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }
    
    @Override
    public final void onFocusChange(final View view, final boolean hasFocus) {
        if (hasFocus) {
            final ChannelAdapter.ChannelViewHolder previous = this.adapter.selectedHolder;
            if (previous != null) {
                this.adapter.clearSelection(previous);
            }
            final CardView card = this.holder.binding.cvIptvChannel;
            ViewUtils.scaleUp(card);
            // Stored so the next card to gain focus can find and clear this one.
            this.adapter.selectedHolder = this.holder;
            final FocusFixFrameLayout frame = this.holder.binding.focusFrame;
            ViewUtils.highlight(frame);
            // Raising elevation draws the enlarged card above its neighbours.
            ViewCompat.setElevation(this.holder.binding.focusFrame, 1.0F);
            this.adapter.items.get(this.position).getBannerUrl();
        } else {
            this.adapter.clearSelection(this.holder);
            ViewCompat.setElevation(this.holder.binding.focusFrame, 0.0F);
        }
    }
}
