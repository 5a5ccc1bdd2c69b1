package app.repository.billing;

import app.core.resource.TorletraApi;

/**
 * Holds the given TorletraApi as the public apiService field.
 */
public final class BillingRepository {
    public final TorletraApi apiService;

    public BillingRepository(TorletraApi apiService) {
        this.apiService = apiService;
    }
}
