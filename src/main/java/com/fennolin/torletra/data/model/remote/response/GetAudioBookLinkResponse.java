/*
 * Carries a Long invoice id and an ArrayList of AudioBookSResponse links with the inherited error
 * fields; the getter returns the stored list itself, so edits by callers are shared.
 */
package com.fennolin.torletra.data.model.remote.response;

import java.util.ArrayList;

public class GetAudioBookLinkResponse extends ErrorResponse {

    private final Long invoiceId;
    private final ArrayList<AudioBookSResponse> links;

    public GetAudioBookLinkResponse(Long invoiceId, ArrayList<AudioBookSResponse> links) {
        this.invoiceId=invoiceId;
        this.links=links;
    }

    public final Long getInvoiceId() {
        return invoiceId;
    }

    public final ArrayList<AudioBookSResponse> getLinks() {
        return links;
    }

}
