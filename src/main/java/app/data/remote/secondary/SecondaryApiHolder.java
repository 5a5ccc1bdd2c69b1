/*
 * Holds one TorletraApi reference, which is fixed at construction because the field is final.
 */
package app.data.remote.secondary;

import app.core.resource.TorletraApi;

public final class SecondaryApiHolder {

    public final TorletraApi apiService;

    public SecondaryApiHolder(TorletraApi apiService) {
        this.apiService = apiService;
    }
}
