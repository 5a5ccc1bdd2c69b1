/*
 * Tracks which channel tile in a row holds focus. Gaining focus unhighlights the holder recorded
 * on the adapter, then highlights and raises this tile, records it and reports its banner URL.
 * Losing focus unhighlights this holder, drops its elevation and clears the record. The adapter's
 * focusedHolder field is the state shared by all tiles of one adapter.
 */
package app.tv.channel.adapter;

import android.view.View;

import app.store.more.fetch.ViewUtils;

import androidx.core.view.ViewCompat;

import java.util.concurrent.atomic.AtomicInteger;

public final class ChannelFocusListener implements View.OnFocusChangeListener {

    public final IptvChannelAdapter adapter;
    public final IptvChannelAdapter.IptvChannelHolder holder;
    public final int position;

    public ChannelFocusListener(IptvChannelAdapter adapter, IptvChannelAdapter.IptvChannelHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            // Unhighlighting the recorded holder first keeps at most one highlighted tile per
            // adapter.
            IptvChannelAdapter.IptvChannelHolder previousHolder = adapter.focusedHolder;
            if (previousHolder != null) {
                ViewUtils.unhighlight(previousHolder.frame);
                ViewUtils.unhighlight(previousHolder.card);
                adapter.focusedHolder = null;
            }
            ViewUtils.highlight(holder.card);
            adapter.focusedHolder = holder;
            ViewUtils.highlight(holder.frame);
            ViewCompat.setElevation(holder.frame, 1.0f);
            String bannerUrl = adapter.channels.get(position).getBannerUrl();
            // A null banner skips the status callback; the flag tells the listener whether this is
            // the "more" tile.
            if (bannerUrl != null) {
                adapter.focusListener.onStatus(bannerUrl, position == 10);
            }
            return;
        }
        ViewUtils.unhighlight(holder.frame);
        ViewUtils.unhighlight(holder.card);
        adapter.focusedHolder = null;
        ViewCompat.setElevation(holder.frame, 0.0f);
    }
}
