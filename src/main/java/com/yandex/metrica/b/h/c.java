/*
 * Starts a billing client connection once a billing configuration is enabled. a(boolean, k_2)
 * stores the config in g when enabled and clears it otherwise, holding the object's lock. a()
 * reads g once. If g is set, it posts work to the UI executor that builds a BillingClient with
 * pending purchases enabled and starts its connection. The connection listener receives the
 * config, both executors, the client and this object. Until a config is enabled, a() does nothing.
 */
package com.yandex.metrica.b.h;

import android.content.Context;

import com.android.billingclient.api.BillingClient;
import com.yandex.metrica.b.f_2;
import com.yandex.metrica.impl.ob.k_2;
import com.yandex.metrica.impl.ob.m_2;
import com.yandex.metrica.impl.ob.q;
import com.yandex.metrica.impl.ob.t;
import com.yandex.metrica.impl.ob.v;
import com.yandex.metrica.k.j_2;

import java.util.concurrent.Executor;

public class c implements m_2, d_2 {

    /**
     * Worker executor, passed on to the connection listener.
     */
    public final Executor b;

    /**
     * UI executor; the client is built and its connection started on it.
     */
    public final Executor c;

    /**
     * Current billing config, or null while billing is disabled.
     */
    public k_2 g;

    public final Context a;

    public final q d;
    public final v e;

    public final t f;

    public c(Context context,
             Executor workerExecutor,
             Executor uiExecutor,
             q settingsStorage,
             v purchaseHistory,
             t billingTracker) {
        this.a = context;
        this.b = workerExecutor;
        this.c = uiExecutor;
        this.d = settingsStorage;
        this.e = purchaseHistory;
        this.f = billingTracker;

    }

    @Override
    public void a() {
        // Copying g to a local means the posted task uses the value seen at call time, even if g
        // is cleared before the task runs.
        final k_2 config = this.g;
        int flag = j_2.a;
        if (config != null) {

            this.c.execute(new f_2() {
                @Override
                public void a() {
                    BillingClient client = BillingClient.newBuilder(c.this.a).setListener(new b()).enablePendingPurchases().build();

                    client.startConnection(new a(config, c.this.b, c.this.c, client, c.this));
                }
            });
        }
    }

    @Override
    public synchronized void a(boolean enabled, k_2 config) {
        String message = "onBillingConfigChanged " + enabled + " " + config;
        int flag = j_2.a;
        if (enabled) {
            this.g = config;
        } else {
            this.g = null;
        }
    }
}
