/*
 * Wraps an ArrayList of Response entries with the inherited error fields; the getter hands back
 * the same mutable list, so changes made by callers are shared.
 */
package com.fennolin.torletra.data.model.remote.response;

import java.util.ArrayList;

public class DataUsageResponse extends ErrorResponse {

    private final ArrayList<Response> responses;

    public DataUsageResponse(ArrayList<Response> responses) {
        this.responses = responses;
    }


    public final ArrayList<Response> getResponses() {
        return responses;
    }


}
