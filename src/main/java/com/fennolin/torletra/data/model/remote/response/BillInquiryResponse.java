/*
 * Carries a list of BillInquiryRequestSingle entries with the inherited error fields; the
 * no-argument constructor leaves the list null, and the getter returns the stored list itself, not
 * a copy.
 */
package com.fennolin.torletra.data.model.remote.response;

import java.util.List;

public class BillInquiryResponse extends ErrorResponse {

    private final List<BillInquiryRequestSingle> bills;

    public BillInquiryResponse(List<BillInquiryRequestSingle> bills) {
        this.bills = bills;
    }

    public BillInquiryResponse() {
        this.bills = null;
    }

    public final List<BillInquiryRequestSingle> getBills() {
        return bills;
    }


}
