/*
 * Reports a click on one channel tile to the adapter's callback, passing the channel's type and id
 * or, for the trailing tile, only the row's category.
 */
package app.tv.channel.adapter;

import android.view.View;

public final class ChannelClickListener implements View.OnClickListener {

    public final int position;
    public final IptvChannelAdapter adapter;

    public ChannelClickListener(int position, IptvChannelAdapter adapter) {
        this.position = position;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        // Position 10 is the "more" tile, so type and id are null and the last flag is true.
        if (position == 10) {
            adapter.channelClicked.onResult(null, null, adapter.categoryId, position == 10);
            return;
        }
        Number id = adapter.channels.get(position).getId();
        // A channel without an id reports nothing.
        if (id != null) {
            long longValue = id.longValue();
            adapter.channelClicked.onResult(adapter.channels.get(position).getType(), Long.valueOf(longValue), adapter.categoryId, position == 10);
        }
    }
}
