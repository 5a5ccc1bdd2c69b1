/*
 * Stand-in for the Yandex AppMetrica SDK, which the registry does not serve: it supplies only the
 * SDK types and members that the app and the decompiled AppMetrica pieces under
 * src/main/java/com/yandex use, and sends nothing anywhere.
 */
package com.yandex.metrica;

import android.app.Application;
import android.content.Context;

public final class YandexMetrica {
    private static volatile YandexMetricaConfig activeConfig;

    private YandexMetrica() {
    }

    /** Remembers the configuration; no reporting starts. */
    public static void activate(Context context, YandexMetricaConfig config) {
        activeConfig = config;
    }

    /** Activity tracking is not done by this stand-in. */
    public static void enableActivityAutoTracking(Application application) {
    }
}
