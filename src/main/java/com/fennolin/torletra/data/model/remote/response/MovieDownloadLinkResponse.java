/*
 * Holds a movie download link together with an invoice id and an Advertisement, all fixed at
 * construction and exposed through getters.
 */
package com.fennolin.torletra.data.model.remote.response;

import com.fennolin.torletra.data.model.others.movie.Advertisement;

public class MovieDownloadLinkResponse extends ErrorResponse {

    private final String downloadLink;
    /**
     * Boxed Long, so the invoice id can be null, unlike the primitive long id in
     * GetMusicLinkResponse.
     */
    private final Long invoiceId;
    private final Advertisement advertisement;

    public MovieDownloadLinkResponse(String downloadLink, Long invoiceId, Advertisement advertisement) {
        super();
        this.downloadLink = downloadLink;
        this.invoiceId = invoiceId;
        this.advertisement = advertisement;
    }

    public Advertisement getAdvertisement() {
        return advertisement;
    }

    public String getDownloadLink() {
        return downloadLink;
    }

    public Long getInvoiceId() {
        return invoiceId;
    }
}
