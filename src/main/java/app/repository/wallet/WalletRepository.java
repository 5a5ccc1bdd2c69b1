package app.repository.wallet;

import app.core.resource.TorletraApi;

/**
 * Holds the given TorletraApi as the public apiService field.
 */
public final class WalletRepository {
    public final TorletraApi apiService;

    public WalletRepository(TorletraApi apiService) {
        this.apiService = apiService;
    }
}
