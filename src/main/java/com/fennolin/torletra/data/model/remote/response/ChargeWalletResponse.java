/*
 * Carries an amount, a reference number and a uri string with the inherited error fields, all
 * fixed at construction.
 */
package com.fennolin.torletra.data.model.remote.response;

public class ChargeWalletResponse extends ErrorResponse {

    private final Long amount;
    private final String referenceNumber;
    private final String uri;

    /**
     * Arguments come as amount, uri, referenceNumber, unlike the field order; swapping the two
     * strings still compiles.
     */
    public ChargeWalletResponse(Long amount, String uri, String referenceNumber) {
        this.amount = amount;
        this.referenceNumber = referenceNumber;
        this.uri = uri;
    }

    public final Long getAmount() {
        return amount;
    }

    public final String getReferenceNumber() {
        return referenceNumber;
    }

    public final String getUri() {
        return uri;
    }
}
