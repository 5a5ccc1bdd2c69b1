/*
 * Handles a tap on one channel-list row by reading the id of the channel at the stored position
 * and passing it, as a long, to the adapter's playerListener.onTick.
 */
package app.tv.player.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ChannelClickListener implements View.OnClickListener {
    public final ChannelListAdapter parent;
    public final int position;

    public ChannelClickListener(ChannelListAdapter parent, int position) {
        this.parent = parent;
        this.position = position;
    }

    @Override
    public final void onClick(View it) {
        ChannelListAdapter this$0 = this.parent;
        int i = this.position;

        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Number id = this$0.channels.get(i).getId();
        // A null id makes the tap do nothing.
        if (id != null) {
            long tickets = id.longValue();
            this$0.playerListener.onTick(tickets);
        }
    }

}
