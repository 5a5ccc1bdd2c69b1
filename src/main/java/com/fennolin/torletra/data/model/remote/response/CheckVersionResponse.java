/*
 * Bundles an UpdateInfo, a Settings and an AppAvailableConfig object with the inherited error
 * fields; there is no no-argument constructor, so each part is supplied at construction and may be
 * null.
 */
package com.fennolin.torletra.data.model.remote.response;

public class CheckVersionResponse extends ErrorResponse {

    private final UpdateInfo update_info;
    private final Settings settings;
    private final AppAvailableConfig config;

    public CheckVersionResponse(UpdateInfo update_info, Settings settings, AppAvailableConfig config) {

        this.update_info = update_info;
        this.settings = settings;
        this.config = config;
    }

    public final AppAvailableConfig getConfig() {
        return config;
    }

    public final Settings getSettings() {
        return settings;
    }

    public final UpdateInfo getUpdate_info() {
        return update_info;
    }



}
