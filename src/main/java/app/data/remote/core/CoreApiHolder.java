package app.data.remote.core;

import app.core.resource.TorletraApi;

/**
 * Holds a single TorletraApi reference, set once and never reassigned.
 */
public final class CoreApiHolder {

    public final TorletraApi apiService;

    public CoreApiHolder(TorletraApi apiService) {
        this.apiService = apiService;
    }
}
