/*
 * Wraps a list of playlists and a count. The list can be replaced later through setPlaylists,
 * while the count stays fixed from construction.
 */
package com.fennolin.torletra.data.model.remote.response;

import java.util.List;

public class GetMusicBookmark extends ErrorResponse{
    private List<PlayListsList> playlists;

    private final Integer count;

    /**
     * The default form leaves both playlists and count null.
     */
    public GetMusicBookmark() {
        this(null,
                null);
    }

    public GetMusicBookmark(List<PlayListsList> playlists, Integer count) {
        super();
        this.playlists = playlists;
        this.count = count;
    }


    public Integer getCount() {
        return count;
    }

    public List<PlayListsList> getPlaylists() {
        return playlists;
    }

    public void setPlaylists(List<PlayListsList> playlists) {
        this.playlists = playlists;
    }
}
