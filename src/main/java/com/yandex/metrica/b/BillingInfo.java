/*
 * Value holder for one billing purchase: its type, SKU, purchase token and purchase time are
 * final. The send time is the only field that can be reassigned after construction. toString joins
 * all five fields into one string.
 */
package com.yandex.metrica.b;

import app.util.AppHelpers;

public class BillingInfo {

    public final e_2 type;

    public final String sku;

    public final String purchaseToken;

    public final long purchaseTime;

    public BillingInfo(e_2 type,
                       String sku,
                       String purchaseToken,
                       long purchaseTime,
                       long sendTime) {
        this.type = type;
        this.sku = sku;
        this.purchaseToken = purchaseToken;
        this.purchaseTime = purchaseTime;
        this.sendTime = sendTime;
    }

    public long sendTime;

    @Override
    public String toString() {
        // Starts from AppHelpers.newBuilderWithString and appends each field after its label, in
        // declaration order.
        return AppHelpers.newBuilderWithString("BillingInfo{type=").append(this.type).append("sku='").append(this.sku).append("'purchaseToken='").append(this.purchaseToken).append("'purchaseTime=").append(this.purchaseTime).append("sendTime=").append(this.sendTime).append("}").toString();
    }
}
