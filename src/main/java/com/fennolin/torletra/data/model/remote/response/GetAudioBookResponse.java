/*
 * Carries a list of AudioItem tracks with the inherited error fields; the no-argument constructor
 * leaves the list null.
 */
package com.fennolin.torletra.data.model.remote.response;

import java.util.List;

public class GetAudioBookResponse extends ErrorResponse {

    private final List<AudioItem> tracks;

    public GetAudioBookResponse(List<AudioItem> tracks) {
        this.tracks = tracks;
    }

    public GetAudioBookResponse() {
        this.tracks = null;
    }

    public final List<AudioItem> getTracks() {
        return tracks;
    }
}
