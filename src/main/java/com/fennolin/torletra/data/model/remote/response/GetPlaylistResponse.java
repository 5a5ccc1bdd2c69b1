/*
 * Carries PlaylistItem entities and their count, fixed at construction and read back through
 * getters.
 */
package com.fennolin.torletra.data.model.remote.response;

import java.util.List;

public class GetPlaylistResponse extends ErrorResponse {

    private final List<PlaylistItem> entities;
    private final Integer count;

    /**
     * The default form sets both entities and count to null.
     */
    public GetPlaylistResponse() {
        this(null,null);
    }

    public GetPlaylistResponse(List<PlaylistItem> entities, Integer count) {
        super();
        this.entities = entities;
        this.count = count;
    }

    public List<PlaylistItem> getEntities() {
        return entities;
    }

    public Integer getCount() {
        return count;
    }
}
