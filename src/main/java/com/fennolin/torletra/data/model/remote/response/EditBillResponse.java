/*
 * Carries a reference number string fixed at construction, alongside the inherited error fields,
 * which start null.
 */
package com.fennolin.torletra.data.model.remote.response;

public class EditBillResponse extends ErrorResponse {

    private final String referenceNumber;

    public EditBillResponse(String referenceNumber) {
        this.referenceNumber=referenceNumber;
    }

    public final String getReferenceNumber() {
        return referenceNumber;
    }
}
