/*
 * Carries a list of MusicsItem entries with the inherited error fields.
 */
package com.fennolin.torletra.data.model.remote.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetAlbumResponse extends ErrorResponse {

    /**
     * Gson maps the JSON key musics onto this field; the no-argument constructor leaves it null.
     */
    @SerializedName("musics")
    private final List<MusicsItem> musics;

    public GetAlbumResponse(List<MusicsItem> musics) {
        this.musics = musics;
    }
    public GetAlbumResponse() {
        this.musics = null;
    }

    public final List<MusicsItem> getMusics() {
        return musics;
    }



}
