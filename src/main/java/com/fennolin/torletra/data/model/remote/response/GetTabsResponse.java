/*
 * Wraps the list of Tab objects that the GetTabsResponseKt helpers filter by tab type into video,
 * audio and education lists.
 */
package com.fennolin.torletra.data.model.remote.response;

import java.util.ArrayList;

public class GetTabsResponse extends ErrorResponse {

    private final ArrayList<Tab> tabs;

    public GetTabsResponse(ArrayList<Tab> tabs) {
        super();
        this.tabs = tabs;
    }

    public ArrayList<Tab> getTabs() {
        return tabs;
    }
}
