package app.repository.charge;

import app.core.resource.TorletraApi;

/**
 * Holds the given TorletraApi as the public apiService field.
 */
public final class ChargeRepository {
    public final TorletraApi apiService;

    public ChargeRepository(TorletraApi apiService) {
        this.apiService = apiService;
    }
}
