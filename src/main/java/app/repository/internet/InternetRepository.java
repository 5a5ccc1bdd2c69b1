package app.repository.internet;

import app.core.resource.TorletraApi;

/**
 * Holds the given TorletraApi as the public apiService field.
 */
public final class InternetRepository {
    public final TorletraApi apiService;

    public InternetRepository(TorletraApi apiService) {
        this.apiService = apiService;
    }
}
