/*
 * Carries a list of ListDuration entries with the inherited error fields; the no-argument
 * constructor leaves the list null, so callers check before iterating.
 */
package com.fennolin.torletra.data.model.remote.response;

import java.util.List;

public class GetInternetPackageConfigResponse extends ErrorResponse {

    private final List<ListDuration> listDuration;

    public GetInternetPackageConfigResponse(List<ListDuration> listDuration) {
        this.listDuration = listDuration;
    }

    public GetInternetPackageConfigResponse() {
        this.listDuration = null;
    }

    public final List<ListDuration> getListDuration() {
        return listDuration;
    }
}
