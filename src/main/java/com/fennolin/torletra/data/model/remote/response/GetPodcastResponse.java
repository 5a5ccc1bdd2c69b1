/*
 * Wraps a list of PodcastItem tracks set once at construction.
 */
package com.fennolin.torletra.data.model.remote.response;

import java.util.List;

public class GetPodcastResponse extends ErrorResponse {

    private final List<PodcastItem> tracks;

    /**
     * The default form leaves tracks null rather than empty.
     */
    public GetPodcastResponse() {
        this(null);
    }

    public GetPodcastResponse(List<PodcastItem> tracks) {
        super();
        this.tracks = tracks;
    }

    public List<PodcastItem> getTracks() {
        return tracks;
    }
}
