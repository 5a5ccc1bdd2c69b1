/*
 * Holds recommended music items and their count. @SerializedName binds them to the JSON keys
 * "recommends" and "count", and both are fixed once the object is built.
 */
package com.fennolin.torletra.data.model.remote.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetMusicRecommenderResponse extends ErrorResponse {

    @SerializedName("count")
    private final Integer count;

    @SerializedName("recommends")
    private final List<RecommendsItem> recommends;

    /**
     * The no-argument form leaves count and recommends null, so callers must null-check before
     * using the list.
     */
    public GetMusicRecommenderResponse() {
        this(null,
                null);
    }

    public GetMusicRecommenderResponse(Integer count, List<RecommendsItem> recommends) {
        super();
        this.count = count;
        this.recommends = recommends;
    }

    public Integer getCount() {
        return count;
    }

    public List<RecommendsItem> getRecommends() {
        return recommends;
    }
}
