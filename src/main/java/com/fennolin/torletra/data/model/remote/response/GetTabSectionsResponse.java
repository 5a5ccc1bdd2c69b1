/*
 * Wraps a list of Sections, set once at construction and read through getSections.
 */
package com.fennolin.torletra.data.model.remote.response;

import java.util.List;

public class GetTabSectionsResponse extends ErrorResponse {

    private final List<Sections> sections;

    /**
     * The default form leaves sections null.
     */
    public GetTabSectionsResponse() {
        this(null);
    }

    public GetTabSectionsResponse(List<Sections> sections) {
        super();
        this.sections = sections;
    }

    public List<Sections> getSections() {
        return sections;
    }
}
