/*
 * Carries a list of ContentByPerson entries and a Long count with the inherited error fields; the
 * count is stored on its own, not computed from the list.
 */
package com.fennolin.torletra.data.model.remote.response;

import java.util.List;

public class GetContentsByPersonResponse extends ErrorResponse {

    private final List<ContentByPerson> contents;
    private final Long count;
    public GetContentsByPersonResponse(List<ContentByPerson> contents, Long count) {
        this.contents = contents;
        this.count = count;
    }

    public final List<ContentByPerson> getContents() {
        return contents;
    }

    public final Long getCount() {
        return count;
    }
}
