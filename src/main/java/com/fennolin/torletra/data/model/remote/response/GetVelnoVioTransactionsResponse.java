/*
 * Carries a list of Transaction records and a count, both fixed at construction and read through
 * getters.
 */
package com.fennolin.torletra.data.model.remote.response;

import com.fennolin.torletra.data.model.others.podi_pay.Transaction;

import java.util.ArrayList;

public class GetVelnoVioTransactionsResponse extends ErrorResponse {

    private final ArrayList<Transaction> transactions;

    private final Long count;

    /**
     * The default form has a null transaction list but a count of 0, so unboxing getCount won't
     * throw, while getTransactions still needs a null check.
     */
    public GetVelnoVioTransactionsResponse() {
        this(null,0L);
    }

    public GetVelnoVioTransactionsResponse(ArrayList<Transaction> transactions, Long count) {
        super();
        this.transactions = transactions;
        this.count = count;
    }

    public ArrayList<Transaction> getTransactions() {
        return transactions;
    }

    public Long getCount() {
        return count;
    }
}
