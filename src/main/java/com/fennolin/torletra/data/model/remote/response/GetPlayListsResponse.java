/*
 * Holds a list of Playlist objects and a count; both fields are non-final and can be replaced
 * through their setters after construction.
 */
package com.fennolin.torletra.data.model.remote.response;

import com.fennolin.torletra.data.model.others.my_list.Playlist;

import java.util.ArrayList;

public class GetPlayListsResponse extends ErrorResponse {

    private ArrayList<Playlist> playlists;

    private Long count;

    /**
     * Stores the list reference as given. setPlaylists later swaps the list without touching
     * count, so keeping the count consistent with the list is up to the caller.
     */
    public GetPlayListsResponse(ArrayList<Playlist> playlists, Long count) {
        super();
        this.playlists = playlists;
        this.count = count;
    }

    public ArrayList<Playlist> getPlaylists() {
        return playlists;
    }

    public void setPlaylists(ArrayList<Playlist> playlists) {
        this.playlists = playlists;
    }

    public Long getCount() {
        return count;
    }

    public void setCount(Long count) {
        this.count = count;
    }
}
