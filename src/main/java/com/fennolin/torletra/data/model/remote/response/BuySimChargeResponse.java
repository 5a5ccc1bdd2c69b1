/*
 * Carries a reference number and a Long time, both fixed at construction; the explicit super()
 * call leaves the inherited error fields null.
 */
package com.fennolin.torletra.data.model.remote.response;

public class BuySimChargeResponse extends ErrorResponse {

    private final String referenceNumber;
    private final Long time;

    public BuySimChargeResponse(String referenceNumber, Long time) {
        super();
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
