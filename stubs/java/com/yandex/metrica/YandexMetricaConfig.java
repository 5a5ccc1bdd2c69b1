/*
 * Stand-in for the Yandex AppMetrica SDK, which the registry does not serve: it supplies only the
 * SDK types and members that the app and the decompiled AppMetrica pieces under
 * src/main/java/com/yandex use, and sends nothing anywhere.
 */
package com.yandex.metrica;

public final class YandexMetricaConfig {
    public final String apiKey;

    private YandexMetricaConfig(String apiKey) {
        this.apiKey = apiKey;
    }

    public static Builder newConfigBuilder(String apiKey) {
        return new Builder(apiKey);
    }

    public static final class Builder {
        private final String apiKey;

        Builder(String apiKey) {
            this.apiKey = apiKey;
        }

        public YandexMetricaConfig build() {
            return new YandexMetricaConfig(apiKey);
        }
    }
}
