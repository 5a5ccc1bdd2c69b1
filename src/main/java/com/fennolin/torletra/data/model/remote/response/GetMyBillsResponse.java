/*
 * Carries a list of Bill records with a count, both fixed at construction and exposed only through
 * getters.
 */
package com.fennolin.torletra.data.model.remote.response;

import com.fennolin.torletra.data.model.others.podi_pay.Bill;

import java.util.List;

public class GetMyBillsResponse extends ErrorResponse {

    private final List<Bill> bills;
    /**
     * Boxed Long, so a null count is possible and should be checked before unboxing.
     */
    private final Long count;

    public GetMyBillsResponse(List<Bill> bills, Long count) {
        super();
        this.bills = bills;
        this.count = count;
    }

    public List<Bill> getBills() {
        return bills;
    }

    public Long getCount() {
        return count;
    }
}
