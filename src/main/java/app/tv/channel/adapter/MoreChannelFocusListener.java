package app.tv.channel.adapter;

import android.view.View;

import app.store.more.fetch.ViewUtils;

import e.h.j.w;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Same single-highlight bookkeeping as ChannelFocusListener, but it sends no banner or status
 * report.
 */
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
            // Clear the tile that held focus before, so only one tile looks focused.
            MoreChannelAdapter.MoreChannelHolder previousHolder = adapter.focusedHolder;
            if (previousHolder != null) {
                ViewUtils.clearFrameFocus(previousHolder.frame);
                ViewUtils.clearCardFocus(previousHolder.card);
                adapter.focusedHolder = null;
            }
            ViewUtils.showCardFocus(holder.card);
            adapter.focusedHolder = holder;
            ViewUtils.showFrameFocus(holder.frame);
            AtomicInteger idCounter = w.a_4;
            w.i_2.s(holder.frame, 1.0f);
            return;
        }
        // On focus loss, reset this tile's look and forget it as the focused holder.
        ViewUtils.clearFrameFocus(holder.frame);
        ViewUtils.clearCardFocus(holder.card);
        adapter.focusedHolder = null;
        AtomicInteger idCounter = w.a_4;
        w.i_2.s(holder.frame, 0.0f);
    }
}
