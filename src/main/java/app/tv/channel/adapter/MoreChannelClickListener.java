/*
 * Reports a click on a grid tile with the channel's type and id; the category passed is always 0
 * here.
 */
package app.tv.channel.adapter;

import android.view.View;

public final class MoreChannelClickListener implements View.OnClickListener {

    public final MoreChannelAdapter adapter;
    public final int position;

    public MoreChannelClickListener(MoreChannelAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        Number id = adapter.channels.get(position).getId();
        // A channel without an id reports nothing.
        if (id != null) {
            long longValue = id.longValue();
            Number channelId = adapter.channels.get(position).getId();
            if (channelId != null) {
                // The last flag is true only for the item at index 10 of this list.
                adapter.channelClicked.onResult(adapter.channels.get(position).getType(), Long.valueOf(channelId.longValue()), 0L, position == 10);
            }
        }
    }
}
