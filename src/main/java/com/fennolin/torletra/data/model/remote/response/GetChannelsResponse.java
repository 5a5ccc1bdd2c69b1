/*
 * Carries a list of ChannelsList entries with the inherited error fields; the no-argument
 * constructor leaves the list null.
 */
package com.fennolin.torletra.data.model.remote.response;

import java.util.List;

public class GetChannelsResponse extends ErrorResponse {

    private final List<ChannelsList> channels;

    public GetChannelsResponse(List<ChannelsList> channels) {
        this.channels = channels;
    }
    public GetChannelsResponse() {
        this.channels = null;
    }

    public final List<ChannelsList> getChannels() {
        return channels;
    }
}
