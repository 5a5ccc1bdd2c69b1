/*
 * Carries a list of Sections entries set once at construction, alongside the inherited error
 * fields.
 */
package com.fennolin.torletra.data.model.remote.response;

import java.util.List;

public class GetKidsVideoContentResponse extends ErrorResponse {

    private final List<Sections> sections;

    public GetKidsVideoContentResponse(List<Sections> sections) {
        this.sections = sections;
    }

    public final List<Sections> getSections() {
        return sections;
    }
}
