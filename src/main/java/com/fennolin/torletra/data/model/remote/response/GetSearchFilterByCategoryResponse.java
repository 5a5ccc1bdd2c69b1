/*
 * Holds a category's search filters as a list mapped from the JSON key "filters"; the list can be
 * replaced with setFilters.
 */
package com.fennolin.torletra.data.model.remote.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GetSearchFilterByCategoryResponse extends ErrorResponse {

    @SerializedName("filters")
    private ArrayList<Filters> filters;

    /**
     * Starts with an empty list, so getFilters returns non-null until a setter replaces it.
     */
    public GetSearchFilterByCategoryResponse() {
        this(new ArrayList<>());
    }

    public GetSearchFilterByCategoryResponse(ArrayList<Filters> filters) {
        super();
        this.filters = filters;
    }

    public ArrayList<Filters> getFilters() {
        return filters;
    }

    public void setFilters(ArrayList<Filters> filters) {
        this.filters = filters;
    }
}
