/*
 * Carries a Long id plus the inherited error fields; the no-argument constructor leaves the id
 * null, so check it before unboxing.
 */
package com.fennolin.torletra.data.model.remote.response;

public class AddBookmarkResponse extends ErrorResponse {

    private final Long id;

    public AddBookmarkResponse(Long id) {
        this.id = id;
    }

    public AddBookmarkResponse() {
        this.id = null;
    }

    public final Long getId() {
        return id;
    }
}
