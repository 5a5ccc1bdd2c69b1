/*
 * Application entry point. After the base setup, it stores itself in ViewUtils.context, which
 * MainActivity and UpdatingViewModel use as their Context. It then activates the AppMetrica SDK
 * with a configured API key and turns on automatic activity tracking.
 */
package com.fennolin.torletra.utils;

import android.os.Handler;
import android.os.Looper;

import com.yandex.metrica.YandexMetrica;
import com.yandex.metrica.YandexMetricaConfig;

import app.di.BaseApplication;
import app.store.more.fetch.ViewUtils;

public final class MyApplication extends BaseApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        // Application.onCreate runs before any activity is created, so the context is in place
        // before the screens read it.
        ViewUtils.context = this;
        Looper mainLooper = getMainLooper();

        new Handler(mainLooper);

        YandexMetricaConfig config =
                YandexMetricaConfig.newConfigBuilder("YOUR_APPMETRICA_API_KEY")
                        .build();

        // Initialize AppMetrica SDK.
        YandexMetrica.activate(getApplicationContext(), config);
        // Automatic tracking of user activity.
        YandexMetrica.enableActivityAutoTracking(this);

    }
}
