/*
 * Carries a reference number string and a Long time with the inherited error fields; both are set
 * once in the constructor and cannot change afterwards.
 */
package com.fennolin.torletra.data.model.remote.response;

public class BuyInternetPackageResponse extends ErrorResponse {

    private final String referenceNumber;
    private final Long time;

    public BuyInternetPackageResponse(String referenceNumber, Long time) {
        this.referenceNumber = referenceNumber;
        this.time = time;
    }

    public final String getReferenceNumber() {
        return referenceNumber;
    }

    public final Long getTime() {
        return time;
    }
}
