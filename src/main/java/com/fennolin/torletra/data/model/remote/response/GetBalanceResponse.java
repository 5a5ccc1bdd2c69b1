/*
 * Carries a wallet string, a Long amount and a Currency object with the inherited error fields,
 * all fixed at construction.
 */
package com.fennolin.torletra.data.model.remote.response;

import com.fennolin.torletra.data.model.others.podi_pay.Currency;

public class GetBalanceResponse extends ErrorResponse {

    private final Long amount;
    private final Currency currency;
    private final String wallet;


    /**
     * Argument order is wallet, amount, currency, which differs from the field declaration order.
     */
    public GetBalanceResponse(String wallet, Long amount, Currency currency) {
        this.wallet=wallet;
        this.amount = amount;
        this.currency = currency;
    }

    public final Long getAmount() {
        return amount;
    }

    public final Currency getCurrency() {
        return currency;
    }

    public final String getWallet() {
        return wallet;
    }
}
