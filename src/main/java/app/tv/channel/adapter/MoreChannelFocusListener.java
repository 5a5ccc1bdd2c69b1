/*
 * Keeps one highlighted tile in the full channel grid. Gaining focus unhighlights the holder
 * recorded on the adapter, then highlights and raises this tile and records it. Losing focus
 * unhighlights it, drops its elevation to zero and clears the record. Unlike the row version, it
 * reports nothing to a callback.
 */
package app.tv.channel.adapter;

import android.view.View;

import app.store.more.fetch.ViewUtils;

import androidx.core.view.ViewCompat;

import java.util.concurrent.atomic.AtomicInteger;

public final class MoreChannelFocusListener implements View.OnFocusChangeListener {

    public final MoreChannelAdapter adapter;
    public final MoreChannelAdapter.MoreChannelHolder holder;

    public MoreChannelFocusListener(MoreChannelAdapter adapter, MoreChannelAdapter.MoreChannelHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            MoreChannelAdapter.MoreChannelHolder previousHolder = adapter.focusedHolder;
            if (previousHolder != null) {
                ViewUtils.unhighlight(previousHolder.frame);
                ViewUtils.unhighlight(previousHolder.card);
                adapter.focusedHolder = null;
            }
            ViewUtils.highlight(holder.card);
            adapter.focusedHolder = holder;
            ViewUtils.highlight(holder.frame);
            // Elevation 1 draws the focused tile above its neighbours; 0 on focus loss puts it
            // back.
            ViewCompat.setElevation(holder.frame, 1.0f);
            return;
        }
        ViewUtils.unhighlight(holder.frame);
        ViewUtils.unhighlight(holder.card);
        adapter.focusedHolder = null;
        ViewCompat.setElevation(holder.frame, 0.0f);
    }
}
