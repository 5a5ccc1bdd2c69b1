/*
 * Carries a download link string, a Long invoice id and an Advertisement object with the inherited
 * error fields, all fixed at construction.
 */
package com.fennolin.torletra.data.model.remote.response;

import com.fennolin.torletra.data.model.others.movie.Advertisement;

public class EpisodeDownloadLinkResponse extends ErrorResponse {

    private final String downloadLink;
    private final Advertisement advertisement;
    private final Long invoiceId;

    /**
     * Parameters run link, invoice id, advertisement, not the field declaration order; the
     * advertisement and invoice id may each be null.
     */
    public EpisodeDownloadLinkResponse(String downloadLink, Long invoiceId, Advertisement advertisement) {
        this.downloadLink = downloadLink;
        this.invoiceId = invoiceId;
        this.advertisement = advertisement;
    }

    public final Advertisement getAdvertisement() {
        return advertisement;
    }

    public final String getDownloadLink() {
        return downloadLink;
    }

    public final Long getInvoiceId() {
        return invoiceId;
    }
}
