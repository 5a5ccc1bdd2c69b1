/*
 * Carries a single music link, a list of alternative link entries and an invoice id, all fixed at
 * construction and read through getters.
 */
package com.fennolin.torletra.data.model.remote.response;

import java.util.ArrayList;

public class GetMusicLinkResponse extends ErrorResponse {
    private final String link;

    /**
     * Held as a primitive long, so getInvoiceId can never return null.
     */
    private final long invoiceId;
    private final ArrayList<MusicLinksResponse> links;

    public GetMusicLinkResponse(String link, long invoiceId, ArrayList<MusicLinksResponse> links) {
        super();
        this.link = link;
        this.invoiceId = invoiceId;
        this.links = links;
    }

    public long getInvoiceId() {
        return invoiceId;
    }

    public String getLink() {
        return link;
    }

    public ArrayList<MusicLinksResponse> getLinks() {
        return links;
    }
}
