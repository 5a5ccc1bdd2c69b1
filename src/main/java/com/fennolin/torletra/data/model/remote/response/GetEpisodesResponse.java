/*
 * Carries an ArrayList of Episode entries and a Long count with the inherited error fields.
 */
package com.fennolin.torletra.data.model.remote.response;

import com.fennolin.torletra.data.model.others.movie.Episode;

import java.util.ArrayList;

public class GetEpisodesResponse extends ErrorResponse {

    private final Long count;
    private final ArrayList<Episode> episodes;

    /**
     * Takes the list first and the count second, the reverse of the field declaration order.
     */
    public GetEpisodesResponse(ArrayList<Episode> episodes, Long count) {
        this.episodes = episodes;
        this.count = count;
    }

    public final Long getCount() {
        return count;
    }

    public final ArrayList<Episode> getEpisodes() {
        return episodes;
    }


}
