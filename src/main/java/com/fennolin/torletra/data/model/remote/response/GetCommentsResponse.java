/*
 * Carries an ArrayList of Comment entries and a separate Long count with the inherited error
 * fields; the count is not derived from the list and may differ from its size.
 */
package com.fennolin.torletra.data.model.remote.response;

import java.util.ArrayList;

public class GetCommentsResponse extends ErrorResponse {

    private final ArrayList<Comment> comments;
    private final Long count;

    public GetCommentsResponse(ArrayList<Comment> comments, Long count) {
        this.comments=comments;
        this.count=count;
    }

    public final ArrayList<Comment> getComments() {
        return comments;
    }

    public final Long getCount() {
        return count;
    }
}
