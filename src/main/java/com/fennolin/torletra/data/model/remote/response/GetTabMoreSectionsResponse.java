/*
 * Holds a mixed-type list of section items and a count, both fixed at construction.
 */
package com.fennolin.torletra.data.model.remote.response;

import java.util.List;

public class GetTabMoreSectionsResponse extends ErrorResponse {

    private final List<Object> list;
    private final Long count;

    public GetTabMoreSectionsResponse(List<? extends Object> list, Long count) {
        super();
        // The cast views the caller's list as List<Object> without copying it.
        this.list = (List<Object>) list;
        this.count = count;
    }

    public Long getCount() {
        return count;
    }

    public List<Object> getList() {
        return list;
    }
}
