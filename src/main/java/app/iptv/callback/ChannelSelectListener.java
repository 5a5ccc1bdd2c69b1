/*
 * Receives the id of a clicked channel before the adapter moves its selection.
 */
package app.iptv.callback;

public interface ChannelSelectListener {
        void onChannelSelected(long channelId);
    }
