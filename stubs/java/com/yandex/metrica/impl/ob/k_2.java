/*
 * Stand-in for the Yandex AppMetrica SDK, which the registry does not serve: it supplies only the
 * SDK types and members that the app and the decompiled AppMetrica pieces under
 * src/main/java/com/yandex use, and sends nothing anywhere.
 */
package com.yandex.metrica.impl.ob;

/** Billing configuration: how often purchases are sent. */
public class k_2 {
    public final int sendFrequencySeconds;
    public final int firstCollectingInappMaxAgeSeconds;

    public k_2(int sendFrequencySeconds, int firstCollectingInappMaxAgeSeconds) {
        this.sendFrequencySeconds = sendFrequencySeconds;
        this.firstCollectingInappMaxAgeSeconds = firstCollectingInappMaxAgeSeconds;
    }

    @Override
    public String toString() {
        return "BillingConfig{sendFrequencySeconds=" + sendFrequencySeconds
                + ", firstCollectingInappMaxAgeSeconds=" + firstCollectingInappMaxAgeSeconds + "}";
    }
}
