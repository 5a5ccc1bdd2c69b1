/*
 * Handles a click on one channel row. It reports the row's id to the adapter's
 * ChannelSelectListener, then moves selectedChannelId to that row and asks the adapter to rebind
 * the old and new selected rows. A row whose id is null ignores the click.
 */
package app.iptv.adapter;

import android.view.View;

import java.util.Objects;

public final class ChannelClickListener implements View.OnClickListener {
    public final ChannelAdapter adapter;
    public final int position;

    public ChannelClickListener(final ChannelAdapter adapter, final int position) {
        this.adapter = adapter;
        this.position = position;
    }
    
    @Override
    public final void onClick(final View view) {
        final Number id = this.adapter.items.get(this.position).getId();
        if (id != null) {
            this.adapter.clickListener.onChannelSelected(id.longValue());
            // find the position of the previously selected channel
            final int size = this.adapter.items.size();
            // The scan runs before selectedChannelId changes, so it finds the old row; if nothing
            // matches, row 0 is rebound, and with duplicate ids the last match wins.
            int previousPosition = 0;
            for (int i = 0; i < size; i++) {
                final long selectedId = this.adapter.selectedChannelId;
                final Long itemId = this.adapter.items.get(i).getId();
                if (itemId != null && selectedId == itemId.longValue()) {
                    previousPosition = i;
                }
            }
            final Long newId = this.adapter.items.get(this.position).getId();
            Objects.requireNonNull(newId);
            this.adapter.selectedChannelId = newId;
            this.adapter.notifyItemChanged(previousPosition);
            this.adapter.notifyItemChanged(this.position);
        }
    }
}
