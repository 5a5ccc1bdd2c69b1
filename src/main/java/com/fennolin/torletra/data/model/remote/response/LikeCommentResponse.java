/*
 * Adds no fields to ErrorResponse and only calls its no-argument constructor.
 */
package com.fennolin.torletra.data.model.remote.response;

public class LikeCommentResponse extends ErrorResponse {
    public LikeCommentResponse() {
        super();
    }
}
