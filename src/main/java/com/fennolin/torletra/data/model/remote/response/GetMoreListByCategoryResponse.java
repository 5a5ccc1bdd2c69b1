/*
 * Carries a category's mixed-type content list and a count, fixed at construction and read back
 * through getters.
 */
package com.fennolin.torletra.data.model.remote.response;

import java.util.List;

public class GetMoreListByCategoryResponse extends ErrorResponse {

    private final List<Object> contents;
    private final Long count;

    public GetMoreListByCategoryResponse(List<? extends Object> contents, Long count) {
        super();
        // The cast views the caller's list as List<Object>; no copy is made, so the getter returns
        // that same list.
        this.contents = (List<Object>) contents;
        this.count = count;
    }

    public List<Object> getContents() {
        return contents;
    }

    public Long getCount() {
        return count;
    }
}
