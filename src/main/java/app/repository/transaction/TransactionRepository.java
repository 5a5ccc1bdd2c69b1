package app.repository.transaction;

import app.core.resource.TorletraApi;

/**
 * Holds the given TorletraApi as the public apiService field.
 */
public final class TransactionRepository {
    public final TorletraApi apiService;

    public TransactionRepository(TorletraApi apiService) {
        this.apiService = apiService;
    }
}
