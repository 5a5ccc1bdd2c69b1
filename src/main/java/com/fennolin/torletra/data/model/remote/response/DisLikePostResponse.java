/*
 * Carries an Integer like percentage with the inherited error fields; it is boxed and may be null.
 */
package com.fennolin.torletra.data.model.remote.response;

public class DisLikePostResponse extends ErrorResponse {

    private final Integer likePercent;

    public DisLikePostResponse(Integer likePercent) {
        this.likePercent = likePercent;
    }

    public final Integer getLikePercent() {
        return likePercent;
    }
}
