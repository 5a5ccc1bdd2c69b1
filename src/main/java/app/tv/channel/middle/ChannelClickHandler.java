/*
 * Forwards a channel pick from the channel row to the fragment by calling resetForChannel with the
 * picked id and false as the second argument.
 */
package app.tv.channel.middle;

import app.iptv.callback.ChannelSelectListener;

/**
 * Listener fired when a new channel is selected.
 */
public final class ChannelClickHandler implements ChannelSelectListener {

    public final MiddleChannelFragment fragment;

    public ChannelClickHandler(MiddleChannelFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChannelSelected(long channelId) {
        MiddleChannelFragment fragment = this.fragment;
        int i = MiddleChannelFragment.INITIAL_INDEX;
        fragment.resetForChannel(channelId, false);
    }
}
