/*
 * Holds an invoice id and a list of podcast link entries, both fixed when constructed and read
 * through getters.
 */
package com.fennolin.torletra.data.model.remote.response;

import java.util.ArrayList;

public class GetPodcastLinkResponse extends ErrorResponse {
    /**
     * Boxed Long, so the invoice id can be null.
     */
    private final Long invoiceId;

    private final ArrayList<PodcastLinkResponse> links;

    public GetPodcastLinkResponse(Long invoiceId, ArrayList<PodcastLinkResponse> links) {
        super();
        this.invoiceId = invoiceId;
        this.links = links;
    }

    public Long getInvoiceId() {
        return invoiceId;
    }

    public ArrayList<PodcastLinkResponse> getLinks() {
        return links;
    }
}
