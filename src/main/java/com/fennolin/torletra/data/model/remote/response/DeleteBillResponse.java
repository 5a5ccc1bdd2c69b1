/*
 * Carries a reference number string set once at construction, plus the inherited error fields; it
 * may be null.
 */
package com.fennolin.torletra.data.model.remote.response;

public class DeleteBillResponse extends ErrorResponse {

    private final String referenceNumber;

    public DeleteBillResponse(String referenceNumber) {
        this.referenceNumber = referenceNumber;
    }

    public final String getReferenceNumber() {
        return referenceNumber;
    }
}
