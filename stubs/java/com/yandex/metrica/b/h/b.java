/*
 * Stand-in for the Yandex AppMetrica SDK, which the registry does not serve: it supplies only the
 * SDK types and members that the app and the decompiled AppMetrica pieces under
 * src/main/java/com/yandex use, and sends nothing anywhere.
 */
package com.yandex.metrica.b.h;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;

/** Purchase listener of the billing client; purchases are not tracked by this stand-in. */
public class b implements PurchasesUpdatedListener {
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
    }
}
