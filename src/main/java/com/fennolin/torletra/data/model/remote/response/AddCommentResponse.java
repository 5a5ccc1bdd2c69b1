/*
 * Carries a Long comment id plus the inherited error fields; the no-argument constructor leaves it
 * null, so callers must check before unboxing.
 */
package com.fennolin.torletra.data.model.remote.response;

public class AddCommentResponse extends ErrorResponse {

    private final Long commentId;

    public AddCommentResponse(Long commentId) {
        this.commentId = commentId;
    }

    public AddCommentResponse() {
        this.commentId = null;
    }

    public final Long getCommentId() {
        return commentId;
    }
}
