/*
 * Carries the like percentage for a post, as a boxed Integer that may be null.
 */
package com.fennolin.torletra.data.model.remote.response;

public class LikePostResponse extends ErrorResponse {
    private final Integer likePercent;

    public LikePostResponse(Integer likePercent) {
        super();
        this.likePercent = likePercent;
    }

    public Integer getLikePercent() {
        return likePercent;
    }
}
