/*
 * Wraps a list of TabModel entries under the name result, fixed at construction.
 */
package com.fennolin.torletra.data.model.remote.response;

import com.fennolin.torletra.data.model.others.TabModel;

import java.util.List;

public class HomeTabsResponse extends ErrorResponse {

    private final List<TabModel> result;

    /**
     * The default form leaves result null.
     */
    public HomeTabsResponse() {
        this(null);
    }

    public HomeTabsResponse(List<TabModel> result) {
        super();
        this.result = result;
    }

    public List<TabModel> getResult() {
        return result;
    }
}
