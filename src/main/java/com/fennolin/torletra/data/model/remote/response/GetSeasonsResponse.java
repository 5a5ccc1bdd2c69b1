/*
 * Wraps a list of Season objects, fixed at construction and returned by getSeasons.
 */
package com.fennolin.torletra.data.model.remote.response;

import com.fennolin.torletra.data.model.others.movie.Season;

import java.util.List;

public class GetSeasonsResponse extends ErrorResponse {

    /**
     * Stored as given without copying, so later changes to the caller's list show through the
     * getter.
     */
    private final List<Season> seasons;

    /**
     * @param seasons فصل ها
     */
    public GetSeasonsResponse(List<Season> seasons) {
        super();
        this.seasons = seasons;
    }

    /**
     * @return فصل ها
     */
    public List<Season> getSeasons() {
        return seasons;
    }
}
