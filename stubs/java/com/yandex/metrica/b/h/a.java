/*
 * Stand-in for the Yandex AppMetrica SDK, which the registry does not serve: it supplies only the
 * SDK types and members that the app and the decompiled AppMetrica pieces under
 * src/main/java/com/yandex use, and sends nothing anywhere.
 */
package com.yandex.metrica.b.h;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.yandex.metrica.impl.ob.k_2;

import java.util.concurrent.Executor;

/** Connection listener of the billing client: it keeps what it is given and reports nothing. */
public class a implements BillingClientStateListener {
    public final k_2 config;
    public final Executor workerExecutor;
    public final Executor uiExecutor;
    public final BillingClient client;
    public final d_2 monitor;

    public a(k_2 config, Executor workerExecutor, Executor uiExecutor, BillingClient client, d_2 monitor) {
        this.config = config;
        this.workerExecutor = workerExecutor;
        this.uiExecutor = uiExecutor;
        this.client = client;
        this.monitor = monitor;
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
    }

    @Override
    public void onBillingServiceDisconnected() {
    }
}
